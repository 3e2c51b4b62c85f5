package app.reward;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import com.startapp.sdk.adsbase.StartAppAd;
import com.dorvovo.moneyGainw.R;
import com.dorvovo.moneyGainw.SpinActivity;

public class SpinWinAnimationListener implements Animation.AnimationListener {

  public final SpinActivity activity;

  public SpinWinAnimationListener(SpinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationEnd(final Animation animation) {
    activity.winDialog = new Dialog(activity);
    activity.winDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    activity.winDialog.setCancelable(false);
    activity.winDialog.setContentView(R.layout.point_add_dialog);
    TextView showText = activity.winDialog.findViewById(R.id.point_show);
    // points for the angle at which the wheel stopped
    showText.setText("Congratulation \n you win " + SpinActivity.prizeForAngle(activity, 360 - (activity.currentRotation % 360)) + " point !");
    Button collectBtn = activity.winDialog.findViewById(R.id.collect_btn);
    collectBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        StartAppAd startAppAd = new StartAppAd(activity);
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
        startAppAd.showAd();
        activity.refreshHandler.post(activity.refreshRunnable);
        activity.winDialog.dismiss();
      }
    });
    activity.winDialog.show();
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
