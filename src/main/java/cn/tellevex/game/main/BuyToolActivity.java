/*
 * Shows a purchase screen for one game item described by string extras in the launching Intent,
 * and sends the purchase either to the game or to MMBilling. onCreate binds the views and then
 * initData fills them from the extras and calls initRMBGoodView. From the item name,
 * initRMBGoodView decides whether the item is a real-money item and sets isRMB, id and price
 * before the confirm listener is attached. For an ordinary item, confirm passes the typed quantity
 * to GameSystem.gameSys.formCallback and toasts its reply. For a real-money item, confirm hands
 * the item id to MMBilling and closes the screen.
 */
package cn.tellevex.game.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.cytalin.game.main.R;
import cn.tellevex.game.window.GameSystem;

import com.pay.mm.mmbilling.MMBilling;

import java.util.Arrays;

public class BuyToolActivity extends Activity {

	Button bt_charge;// 充值按钮
	Button bt_sure;// 确定
	Button bt_cancel;// 取消
	TextView text_toolName;// 道具名字
	TextView text_toolPrice;// 道具价格
	TextView text_userMoney;// 用户拥有的金币数量
	TextView text_packNum;// 道具背包数量
	public static int goodNum = 0; // 购买道具数量
	Spinner spin = null;// 充值金额下拉控件
	TextView text_buyNum;
	/**
	 * 充值金额下拉控件的适配器
	 */
	ArrayAdapter<String> adapter;
	EditText edit_buyNum = null;// 购买道具编辑框
	/**
	 * Rewritten on each confirm click with the parsed quantity, or 0 for empty input; -1 holds
	 * only until the first click.
	 */
	private int num = -1;// 购买道具的数目
	private String price; // 根据道具名称制定的价格
	private boolean isRMB = false;// 判断是不是人名币道具
	private String toolName = null;
	/**
	 * Set together with isRMB and price by a branch of initRMBGoodView; stays null for ordinary
	 * items, whose confirm path never reads it.
	 */
	private String id = null; // 道具的id

	/**
	 * Labels for the recharge spinner; onItemSelected indexes this array with the spinner
	 * position.
	 */
	String[] selectInfo = { "10金", "50金", "100金" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_tool_activity_layout);
		initView();
		initData();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Must run after setContentView and before initData, which writes into these views and
	 * attaches listeners to them; before setContentView, findViewById finds nothing.
	 */
	public void initView() {
		bt_charge = findViewById(R.id.bt_charge);
		bt_sure = findViewById(R.id.btn_sure);
		bt_cancel = findViewById(R.id.btn_cancel);
		text_toolName = findViewById(R.id.text_tool_name);
		text_toolPrice = findViewById(R.id.text_tool_price);
		text_userMoney = findViewById(R.id.text_usermoney);
		text_packNum = findViewById(R.id.text_backnum);
		edit_buyNum = findViewById(R.id.edit_toolnum);
		text_buyNum = findViewById(R.id.text_buyNum);
		spin = findViewById(R.id.spin);

		// 去掉充值的spin
		spin.setVisibility(View.GONE);
		bt_charge.setVisibility(View.GONE);
	}

	public void initData() {
		Intent in = getIntent();
		// When "number" is absent the count is -1, so the loop never runs, toolName stays null and
		// the screen is treated as an ordinary item.
		int count = in.getIntExtra("number", -1);

		// Reads extras str0 to str(count-1); only indices 2 to 5 are displayed (name, price,
		// coins, pack count), and the rest are only logged. Index 2 also becomes toolName, the
		// input to initRMBGoodView.
		for (int i = 0; i < count; i++) {
			String s = in.getStringExtra("str" + i);

			System.out.println("str" + i + "=" + s);
			Log.d("mydebug", "str" + i + "=" + s);
			if (i == 2) {
				text_toolName.setText(s);
				toolName = s;
			} else if (i == 3) {
				text_toolPrice.setText(s);

			} else if (i == 4) {
				text_userMoney.setText(s);

			} else if (i == 5) {
				text_packNum.setText(s);
			}
		}

		/**
		 * 初始化RMB道具商品的界面
		 */
		initRMBGoodView(toolName);

		bt_sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// isRMB is fixed once by initRMBGoodView during initData, before any click can
				// arrive.
				if (!isRMB) {

					String number = edit_buyNum.getText().toString().trim();

					// The text is trimmed, so input of only spaces counts as empty and buys 0.
					if (number != null && !number.equals("")) {
						num = Integer.parseInt(number);
					} else {
						num = 0;
					}

					// If GameSystem.gameSys is null, the click does nothing and the screen stays
					// open.
					if(GameSystem.gameSys != null){
						String result = GameSystem.gameSys.formCallback(BuyToolActivity.this, num);
						// formCallback reports failure by returning a message and success by
						// returning null; the screen is not closed either way, so the player can
						// change the quantity and confirm again.
						if(result != null){
							Toast.makeText(BuyToolActivity.this, result, Toast.LENGTH_LONG).show();
						}else{
							Toast.makeText(BuyToolActivity.this, "购买成功", Toast.LENGTH_LONG).show();
						}
					}

				}else{// 人民币道具的购买

					Log.v("holeID:", id);
					
					// Both static fields are written before buyGood is called, so they hold this
					// item's id and name while it runs.
					MMBilling.currentBuyID = id;
					MMBilling.toolName = toolName;
					MMBilling.mmbilling.buyGood(id);

					// Closes as soon as billing is started; this screen does not wait for the
					// purchase result.
					BuyToolActivity.this.finish();
				}

			}
		});
		bt_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				BuyToolActivity.this.finish();
			}
		});

		/**
		 * 充值的金额滑动框
		 */
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, selectInfo);
		// The spinner and charge button are hidden in initView but still wired; choosing position
		// 1 would relabel the button "充值：50金".
		spin.setAdapter(adapter);
		spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
				// position indexes selectInfo, the same array the adapter was built from, so it stays
				// in range.
				bt_charge.setText("充值：" + selectInfo[position]);

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

	}

	/**
	 * 功能简述:利用正则表达式判断字符串是否是数字
	 * 
	 * @param str
	 * @return 是数字则返回true否则返回false
	 */
	public static boolean isNum(String str) {
		// Optional sign, then digits with an optional fraction, or a fraction starting with a dot.
		// "-3.5" and ".5" match; "1.", "" and a lone sign do not.
		return str.matches("^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+)))$");
	}

	/**
	 * Keeps only the text after the last full-width colon, then returns it only if it is one of
	 * the real-money names in tools, otherwise null. Example: "道具名称：凤凰肉" gives "凤凰肉". With no
	 * colon, lastIndexOf gives -1, so the substring starts at 0 and the whole trimmed string is
	 * checked. "凤凰" is not a listed name, so it gives null.
	 */
	public String checkIsNeedSMSBuy(String s) {
		if (s != null) {
			s = s.substring(s.lastIndexOf("：") + 1).trim();
		}

		// Split on one or more spaces, so the double space after 万年人参果 yields no empty entry; a
		// new real-money item needs a name here and a matching branch in initRMBGoodView.
		String tools = "千年银杏茶 万年人参果  1级打孔器  火龙筋 凤凰肉 极品红阳石 极品碧月石 5级打孔器 装备强化卷轴 装备升级卷轴 溶宝卷轴 技能密典";
		// Only whole listed names pass, each matched by a branch in initRMBGoodView.
		if (s == null || !Arrays.asList(tools.split(" +")).contains(s)) {
			s = null;
		}

		return s;
	}

	/**
	 * For a listed name, the matching branch sets the name label, toolName, isRMB, price and
	 * billing id. It also hides the quantity box, coin count and quantity label, because the
	 * real-money confirm path never reads a quantity. For a null or unlisted name nothing changes:
	 * isRMB stays false and the labels set by initData remain.
	 */
	public void initRMBGoodView(String s) {
		s = checkIsNeedSMSBuy(s);

		if (s != null) {
			if (s.equals("千年银杏茶")) {
				text_toolName.setText("道具名称：千年银杏茶");
				toolName = "千年银杏茶";
				isRMB = true;
				price = "4.00";
				id = "30000867409216";

				// 隐藏无用的控件
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);

			} else if (s.equals("万年人参果")) {
				toolName = "万年人参果";
				text_toolName.setText("道具名称：万年人参果");
				isRMB = true;
				price = "8.00";
				id = "30000867409220";

				// 隐藏无用的控件
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);

			} else if (s.equals("1级打孔器")) {
				toolName = "1级打孔器";
				text_toolName.setText("道具名称：1级打孔器");
				isRMB = true;
				price = "0.01";
				id = "30000867409211";

				// 隐藏无用的控件
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);
			} else if (s.equals("火龙筋")) {
				toolName = "火龙筋";
				text_toolName.setText("道具名称：火龙筋");
				isRMB = true;
				price = "12.00";
				id = "30000867409222";

				// 隐藏无用的控件
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);
			} else if (s.equals("凤凰肉")) {
				toolName = "凤凰肉";
				text_toolName.setText("道具名称：凤凰肉");
				isRMB = true;
				price = "5.00";
				id = "30000867409217";

				// 隐藏无用的控件
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);
			} else if (s.equals("极品红阳石")) {
				toolName = "极品红阳石";
				text_toolName.setText("道具名称：极品红阳石");
				isRMB = true;
				price = "2.00";
				id = "30000867409214";

				// 隐藏无用的控件
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);
			} else if (s.equals("极品碧月石")) {
				toolName = "极品碧月石";
				text_toolName.setText("道具名称：极品碧月石");
				isRMB = true;
				price = "1.00";
				id = "30000867409213";

				// 隐藏无用的控件
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);
			} else if (s.equals("溶宝卷轴")) {
				toolName = "溶宝卷轴";
				text_toolName.setText("道具名称：溶宝卷轴");
				isRMB = true;
				price = "20.00";
				id = "30000867409224";

				// 隐藏无用的控件
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);
			} else if (s.equals("装备强化卷轴")) {
				toolName = "装备强化卷轴";
				text_toolName.setText("道具名称：装备强化卷轴");
				isRMB = true;
				price = "6.00";
				id = "30000867409219";

				// 隐藏无用的控件
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);
			} else if (s.equals("装备升级卷轴")) {
				toolName = "装备升级卷轴";
				text_toolName.setText("道具名称：装备升级卷轴");
				isRMB = true;
				price = "6.00";
				id = "30000867409218";

				// 隐藏无用的控件
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);
			} else if (s.equals("技能密典")) {
				toolName = "技能密典";
				text_toolName.setText("道具名称：技能密典");
				isRMB = true;
				price = "30.00";
				id = "30000867409225";

				// 隐藏无用的控件
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);
			} else if (s.equals("5级打孔器")) {
				toolName = "5级打孔器";
				text_toolName.setText("道具名称：5级打孔器");
				isRMB = true;
				price = "0.01";
				id = "30000867409212";

				// 隐藏无用的控件
				edit_buyNum.setVisibility(View.GONE);
				text_userMoney.setVisibility(View.GONE);
				text_buyNum.setVisibility(View.GONE);
			}
			// s is a listed name here, so a branch above has set price.
			text_toolPrice.setText("价格（人民币）：" + price + "元");
		}
	}

}
