/*
 * Stand-in for the outside billing SDK (mm.purchasesdk), which no registry serves. It charges
 * nothing: every order is answered unpaid, unless a test's own call to setAnswerPaid(true) makes it
 * answer paid. Only the members that the game calls.
 */
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class Purchase {

	public static final int INIT_OK = 100;
	public static final int QUERY_OK = 101;
	public static final int ORDER_OK = 102;
	public static final int INIT_NO_APP_INFO = 400;
	public static final int ORDER_UNPAID = 401;
	public static final int QUERY_NONE = 402;

	private String appId = null;
	private String appKey = null;
	private boolean answerPaid = false;
	private int orders = 0;
	private final Set<String> paidCodes = new HashSet<String>();

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "计费替身初始化成功（不收费）";
		case QUERY_OK:
			return "已订购";
		case ORDER_OK:
			return "订购成功";
		case INIT_NO_APP_INFO:
			return "缺少appid或appkey";
		case ORDER_UNPAID:
			return "未付费：计费替身不收费";
		case QUERY_NONE:
			return "未订购";
		default:
			return "未知代码：" + code;
		}
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(appId == null || appKey == null ? INIT_NO_APP_INFO : INIT_OK);
	}

	/** Makes every following order answer paid (true) or unpaid (false); for tests only. */
	public void setAnswerPaid(boolean answerPaid) {
		this.answerPaid = answerPaid;
	}

	public String order(Context context, String paycode, int count, OnPurchaseListener listener) {
		String orderId = appId + "-" + (++orders);
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("OrderId", orderId);
		info.put("Paycode", paycode);
		if (answerPaid) {
			paidCodes.add(paycode);
		}
		listener.onBillingFinish(answerPaid ? ORDER_OK : ORDER_UNPAID, info);
		return orderId;
	}

	public void query(Context context, String paycode, OnPurchaseListener listener) {
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("Paycode", paycode);
		listener.onQueryFinish(paidCodes.contains(paycode) ? QUERY_OK : QUERY_NONE, info);
	}
}
