/*
 * Builds a single home screen of shortcuts that each open an external web page, plus a credits
 * dialog. All wiring happens once in onCreate, after the layout is inflated: each button gets a
 * translucent background and a click handler that plays a short fade and then hands a URI to the
 * system with an ACTION_VIEW intent. The activity keeps no fields and shares no state between
 * handlers. Each click is handled on its own, and the handlers only call into the platform to show
 * a dialog or start another activity.
 */
package com.example.andreacornini.ari;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, because the lookups search the
        // inflated view hierarchy. If an id were missing from activity_main, the lookup would
        // return null and the following setter would throw.
        setContentView(R.layout.activity_main);

        TextView txtCredits = findViewById(R.id.txtCredits) ;
        // A new AlertDialog is built on every tap of the credits text, so no dialog instance
        // outlives a single display.
        txtCredits.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // create() returns the dialog before any content is set, so title, message and
                // button are applied through the dialog's own setters instead of the builder's.
                AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
                alertDialog.setTitle("Credits");
                // The embedded newline puts the warranty disclaimer on its own paragraph below the
                // credit line.
                alertDialog.setMessage("Developed by Jane Doe - All rights reserved - November 2017" +
                        "\nThe software is provided “as is”, without warranty of any kind, express or implied, including but not limited to the warranties of merchantability, fitness for a particular purpose and noninfringement. In no event shall the authors or copyright holders be liable for any claim, damages or other liability, whether in an action of contract, tort or otherwise, arising from, out of or in connection with the software or the use or other dealings in the software.");
                // The single positive button only dismisses the dialog, and nothing else depends
                // on which button was pressed.
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                alertDialog.show();
            }

        });


        // Declared final because the anonymous listener below captures this reference to animate
        // the same button it belongs to.
        final Button btnHomepage=findViewById(R.id.btnHomepage);
        // Drawable alpha runs from 0 to 255, so 90 leaves the background about 35% opaque (90 /
        // 255 ≈ 0.35). Only the background drawable changes, so the button text keeps full
        // opacity.
        btnHomepage.getBackground().setAlpha(90);

        btnHomepage.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {

                 // Fades the button from fully opaque to half opacity over 400 ms. Fill-after is
                 // not set, so the view snaps back to full opacity when the animation ends.
                 AlphaAnimation alphaAnim = new AlphaAnimation(1.0F, 0.5F);
                 alphaAnim.setDuration(400L);
                 btnHomepage.startAnimation(alphaAnim);

                Uri uri = Uri.parse("http://www.radioclub.example");
                // ACTION_VIEW on an http URI lets the system pick a browser or other handler.
                // startActivity returns at once and does not wait for the fade to finish.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

        });

        // Same translucent background and tap fade as the homepage button. Only the target page
        // differs.
        final Button btnMeteo=findViewById(R.id.btnMeteo);
        btnMeteo.getBackground().setAlpha(90);

        btnMeteo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                AlphaAnimation alphaAnim = new AlphaAnimation(1.0F, 0.5F);
                alphaAnim.setDuration(400L);
                btnMeteo.startAnimation(alphaAnim);

                Uri uri = Uri.parse("http://meteo.radioclub.example/index.htm");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

        });

        // Each remaining button repeats this find, tint, animate and launch sequence, so a change
        // to the effect has to be made in every handler.
        final Button btnContest=findViewById(R.id.btnContest);
        btnContest.getBackground().setAlpha(90);

        btnContest.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                AlphaAnimation alphaAnim = new AlphaAnimation(1.0F, 0.5F);
                alphaAnim.setDuration(400L);
                btnContest.startAnimation(alphaAnim);

                Uri uri = Uri.parse("http://www.radioclub.example/contest.asp");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

        });

        // The fade is started on the captured button field rather than on the view passed to
        // onClick, although here both refer to the same button.
        final Button btnSegnaliTerra=findViewById(R.id.btnSegnaliTerra);
        btnSegnaliTerra.getBackground().setAlpha(90);

        btnSegnaliTerra.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                AlphaAnimation alphaAnim = new AlphaAnimation(1.0F, 0.5F);
                alphaAnim.setDuration(400L);
                btnSegnaliTerra.startAnimation(alphaAnim);

                Uri uri = Uri.parse("http://www.radioclub.example/sito_sdt/realtime.php");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

        });
        // Another copy of the pattern. The alpha value and the animation parameters are repeated
        // literally instead of coming from a shared constant.
        final Button btnProtezioneCivile=findViewById(R.id.btnProtezioneCivile);
        btnProtezioneCivile.getBackground().setAlpha(90);

        btnProtezioneCivile.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                AlphaAnimation alphaAnim = new AlphaAnimation(1.0F, 0.5F);
                alphaAnim.setDuration(400L);
                btnProtezioneCivile.startAnimation(alphaAnim);

                Uri uri = Uri.parse("http://www.radioclub.example/Lasezione_prociv.asp");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

        });
        // Wired the same way as the buttons above, opening a different page on the same site.
        final Button btnSezione=findViewById(R.id.btnSezione);
        btnSezione.getBackground().setAlpha(90);

        btnSezione.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                AlphaAnimation alphaAnim = new AlphaAnimation(1.0F, 0.5F);
                alphaAnim.setDuration(400L);
                btnSezione.startAnimation(alphaAnim);

                Uri uri = Uri.parse("http://www.radioclub.example/Lasezione.asp");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

        });

        // The variable and the resource id contain a non-ASCII letter. Java identifiers accept it,
        // but any layout or code referring to this id must use the exact same character.
        final Button btnAttività=findViewById(R.id.btnAttività);
        btnAttività.getBackground().setAlpha(90);

        btnAttività.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                AlphaAnimation alphaAnim = new AlphaAnimation(1.0F, 0.5F);
                alphaAnim.setDuration(400L);
                btnAttività.startAnimation(alphaAnim);

                Uri uri = Uri.parse("http://www.radioclub.example/Lasezione_Attivita_gener.asp");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

        });
        // Same pattern again, opening the site's forum page.
        final Button btnForum=findViewById(R.id.btnForum);
        btnForum.getBackground().setAlpha(90);

        btnForum.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                AlphaAnimation alphaAnim = new AlphaAnimation(1.0F, 0.5F);
                alphaAnim.setDuration(400L);
                btnForum.startAnimation(alphaAnim);

                Uri uri = Uri.parse("http://www.radioclub.example/Forum/default.asp");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

        });
        // ImageButton also has a background drawable, so the same alpha call applies. Only the
        // background becomes translucent, not the icon image drawn on top of it.
        final ImageButton btnFacebook=findViewById(R.id.btnFacebook);
        btnFacebook.getBackground().setAlpha(90);

        btnFacebook.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                AlphaAnimation alphaAnim = new AlphaAnimation(1.0F, 0.5F);
                alphaAnim.setDuration(400L);
                btnFacebook.startAnimation(alphaAnim);

                // The external page opens in whatever app the system resolves for https links,
                // which may be a dedicated app rather than a browser.
                Uri uri = Uri.parse("https://www.facebook.com/radioclubexample");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

        });
        // Same handling as the previous image button, with a different target URI.
        final ImageButton btnYoutube=findViewById(R.id.btnYoutube);
        btnYoutube.getBackground().setAlpha(90);

        btnYoutube.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                AlphaAnimation alphaAnim = new AlphaAnimation(1.0F, 0.5F);
                alphaAnim.setDuration(400L);
                btnYoutube.startAnimation(alphaAnim);

                Uri uri = Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

        });

        // Same button pattern, pointing at another page on the club site.
        final Button btnEventiSpeciali=findViewById(R.id.btnEventiSpeciali);
        btnEventiSpeciali.getBackground().setAlpha(90);

        btnEventiSpeciali.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                AlphaAnimation alphaAnim = new AlphaAnimation(1.0F, 0.5F);
                alphaAnim.setDuration(400L);
                btnEventiSpeciali.startAnimation(alphaAnim);

                Uri uri = Uri.parse("http://www.radioclub.example/LaSezione_eventiSpeciali.asp");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

        });

        // The last button wired here, using the same fade and launch steps as the others.
        final Button btnProgettiSoci=findViewById(R.id.btnProgettiSoci);
        btnProgettiSoci.getBackground().setAlpha(90);

        btnProgettiSoci.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                AlphaAnimation alphaAnim = new AlphaAnimation(1.0F, 0.5F);
                alphaAnim.setDuration(400L);
                btnProgettiSoci.startAnimation(alphaAnim);

                Uri uri = Uri.parse("http://www.radioclub.example/Lasezione_progettiSoci.asp");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

        });
        // The image acts as a link to a map location. It gets no translucent background and no
        // fade, unlike the buttons.
        ImageView image = findViewById(R.id.imageView2);
        // Marks the image as a target for taps, alongside the click listener registered on the
        // next line.
        image.setClickable(true);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the button handlers, this launch is wrapped in a try block, so a failure
                // to start the activity is reported to the user instead of propagating out of
                // onClick.
                try{
                    String uri = "https://www.google.it/maps/place/Example+Street+1,+00000+Exampletown/@0.0,0.0,20z";
                    // The fully qualified name resolves to the same Intent class imported at the
                    // top of the file.
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse(uri));

                    startActivity(intent);


                }catch (Exception ex)
                {
                    // Shows the exception's message in a long toast tied to this activity.
                    Toast.makeText(MainActivity.this, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });

        }
    }
