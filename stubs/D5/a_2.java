// Stand-in for a group of library lambdas under one scrambled name, picked by the kind i_2. Kind 12
// is commonmark's default org.commonmark.parser.InlineParserFactory, which makes the real
// InlineParserImpl for a context. e(service) is the Health Connect client's remote-version getter
// ({ service -> service.apiVersion }), on the real IHealthDataService proxy of the bound binder.
package D5;

import org.commonmark.internal.InlineParserImpl;
import org.commonmark.parser.InlineParser;
import org.commonmark.parser.InlineParserContext;
import org.commonmark.parser.InlineParserFactory;

public final class a_2 implements InlineParserFactory {
    public final int i_2;

    public a_2(int kind) {
        this.i_2 = kind;
    }

    @Override
    public InlineParser create(InlineParserContext context) {
        switch (this.i_2) {
            case 12:
                return new InlineParserImpl(context);
            default:
                throw new IllegalStateException("D5.a_2 kind " + this.i_2 + " is not an inline parser factory");
        }
    }

    public static Integer e(android.os.IInterface service) throws android.os.RemoteException {
        return androidx.health.platform.client.service.IHealthDataService.Stub.asInterface(service.asBinder()).getApiVersion();
    }
}
