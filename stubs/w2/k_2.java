// Stand-in for the ads SDK's load error: a code and a message.
package w2;

public class k_2 {
    public final int a;
    public final String b;

    public k_2(int code, String message) {
        a = code;
        b = message;
    }
}
