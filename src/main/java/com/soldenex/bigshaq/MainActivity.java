/*
 * Start screen: its one button opens SesListesiActivity and then asks StartApp to show an ad.
 */
package com.soldenex.bigshaq;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{

    Button loginButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tanimlamalar();
    }



    private void tanimlamalar() {

        loginButton=findViewById(R.id.girisYap);
        // The activity handles the click itself, in onClick.
        loginButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        startActivity(new Intent(MainActivity.this,SesListesiActivity.class));

        // Called after startActivity, so the ad request follows the launch of the sound list.
        StartAppAd.showAd(this);

    }
}
