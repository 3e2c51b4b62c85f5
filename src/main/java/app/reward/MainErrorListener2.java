package app.reward;

import com.dorvovo.moneyGainw.MainActivity;

public class MainErrorListener2 implements c.b.b.p.a_2 {
    public MainErrorListener2(final MainActivity mainActivity) {
    }

    @Override
    public void a(final c.b.b.t error) {
    }
}
