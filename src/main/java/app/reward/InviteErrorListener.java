package app.reward;

import com.dorvovo.moneyGainw.InviteActivity;

public class InviteErrorListener implements c.b.b.p.a_2 {
    public InviteErrorListener(final InviteActivity inviteActivity) {
    }

    @Override
    public void a(final c.b.b.t error) {
    }
}
