package app.reward;

import com.dorvovo.moneyGainw.SplashActivity;

public class SplashErrorListener implements c.b.b.p.a_2 {
    public SplashErrorListener(final SplashActivity splashActivity) {
    }

    @Override
    public void a(final c.b.b.t error) {
    }
}
