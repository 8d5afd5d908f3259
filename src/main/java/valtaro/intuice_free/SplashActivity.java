/*
 * Shows the splash layout and plays the start animation on it; the animation's end callback
 * launches MenuActivity and then finishes this activity, so the splash screen lasts exactly as
 * long as the animation.
 */
package valtaro.intuice_free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class SplashActivity extends Activity{
 
 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.splash);
   
  startAnimating();
 }
 
 private void startAnimating(){
  
  LinearLayout imageView = (LinearLayout) findViewById (R.id.splash);
  // The animation comes from the start resource, so its duration decides how long the splash stays
  // visible.
  Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.start);
  imageView.startAnimation(fadeInAnimation);
  
  fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {

   @Override
   public void onAnimationStart(Animation animation) {
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }
   
   //When the animation finishes
   @Override
   public void onAnimationEnd(Animation animation) {
    LinearLayout imageView = (LinearLayout) findViewById (R.id.splash);
    
    // Start Intent
    Intent i = new Intent(SplashActivity.this, MenuActivity.class);
    startActivity(i);

    // Finishing removes the splash from the back stack, so pressing Back in the menu does not
    // return here.
    SplashActivity.this.finish();

    imageView.setBackgroundResource(R.drawable.none);
   }});
 }
}
