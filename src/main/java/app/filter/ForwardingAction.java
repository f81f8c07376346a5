package app.filter;

/**
 * Runs the wrapped action and returns unit, except cases 20 and above, which return true for
 * callers that need a handled flag.
 */
public final class ForwardingAction implements g5.a_2 {
    public final int caseId;

    public final g5.a_2 action;

    public ForwardingAction(int caseId, g5.a_2 action) {

        this.caseId = caseId;

        this.action = action;

    }

    @Override
    public final Object b() {
        switch (caseId) {
            case 0:
                action.b();
                return S4.p_2.a;
            case 1:
                action.b();
                return S4.p_2.a;
            case 2:
                action.b();
                return S4.p_2.a;
            case 3:
                action.b();
                return S4.p_2.a;
            case 4:
                action.b();
                return S4.p_2.a;
            case 5:
                action.b();
                return S4.p_2.a;
            case 6:
                action.b();
                return S4.p_2.a;
            case 7:
                action.b();
                return S4.p_2.a;
            case 8:
                action.b();
                return S4.p_2.a;
            case 9:
                action.b();
                return S4.p_2.a;
            case 10:
                action.b();
                return S4.p_2.a;
            case 11:
                action.b();
                return S4.p_2.a;
            case 12:
                action.b();
                return S4.p_2.a;
            case 13:
                action.b();
                return S4.p_2.a;
            case 14:
                action.b();
                return S4.p_2.a;
            case 15:
                action.b();
                return S4.p_2.a;
            case 16:
                action.b();
                return S4.p_2.a;
            case 17:
                action.b();
                return S4.p_2.a;
            case 18:
                action.b();
                return S4.p_2.a;
            case 19:
                action.b();
                return S4.p_2.a;
            case 20:
                action.b();
                return Boolean.TRUE;
            default:
                action.b();
                return Boolean.TRUE;
        }
    }
}
