#!/bin/bash
# Android build steps Maven cannot do itself. Run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin has copied every AAR dependency to target/aar/<scope>/.
#  1. each AAR's classes.jar (and libs/*.jar) is unzipped into target/classes
#     (test-scoped AARs such as androidx.test:monitor into target/test-classes);
#  2. aapt compiles src/main/res plus every AAR's res into target/resources.ap_ and writes R.java
#     for the app and for each library package into target/generated-sources/r;
#  3. com/android/tools/test_config.properties tells Robolectric where the manifest and the .ap_ are.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")"
T=$PWD/target
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=(-S src/main/res) pkgs=()
for aar in "$T"/aar/*/*.aar; do
  d=${aar%.aar} out=$T/classes
  [[ $aar == "$T"/aar/test/* ]] && out=$T/test-classes
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out"; done
  [ "$out" = "$T/test-classes" ] && continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" \
  "$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
