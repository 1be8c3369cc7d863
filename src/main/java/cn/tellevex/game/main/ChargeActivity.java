/*
 * Lets the player pick a coin pack of 10, 50 or 100 with three image buttons and buys it through
 * MMBilling. ImageButtonOnClick stores the choice in num and shows its price. The charge button
 * maps num to a name, price and billing id, writes the id and name into MMBilling's static fields,
 * starts the purchase and closes the screen.
 */
package cn.tellevex.game.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.cytalin.game.main.R;

import com.pay.mm.mmbilling.MMBilling;

public class ChargeActivity extends Activity {

	Button bt_charge = null;
	Button bt_cancel = null;
	TextView text_charge_select;
	TextView text_charge_num = null;
	ImageButton imgbt_10;
	ImageButton imgbt_50;
	ImageButton imgbt_100;

	ArrayAdapter<String> adapter;
	/**
	 * 充值多少金币
	 */
	String[] selectInfo = { "10金币", "50金币", "100金币" };
	/**
	 * Defaults match the 10-coin pack, which is what charge buys if no image button was pressed;
	 * price is reassigned in the charge click.
	 */
	String toolName = selectInfo[0]; // 道具名字
	String price = "5"; // 根据充值金额制定的价格
	int num = 10;// 充值金币的数目

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.charge_activity_layout);
		initView();
		initData();

	}

	public void initView() {
		text_charge_select = findViewById(R.id.charge_text_select);
		bt_charge = findViewById(R.id.charge_bt_charge);
		text_charge_num = findViewById(R.id.charge_text_num);
		bt_cancel = findViewById(R.id.charge_cancel);

		imgbt_10 = findViewById(R.id.imgbt_10);
		imgbt_50 = findViewById(R.id.imgbt_50);
		imgbt_100 = findViewById(R.id.imgbt_100);

	}

	public void initData() {
		bt_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				ChargeActivity.this.finish();
			}
		});

		bt_charge.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String id = null;
				// num is only ever 10, 50 or 100, set by ImageButtonOnClick or the default.
				switch (num) {
				case 10:
					toolName = selectInfo[0];
					price = "3.00";
					id = "30000867409215";
					break;
				case 50:
					toolName = selectInfo[1];
					price = "10.00";
					id = "30000867409221";
					break;
				case 100:
					toolName = selectInfo[2];
					price = "15.00";
					id = "30000867409223";
					break;
				}
				// Set before buyGood so the static fields name the pack being bought while it
				// runs.
				MMBilling.currentBuyID = id;
				MMBilling.toolName = toolName;
				MMBilling.mmbilling.buyGood(id);
				ChargeActivity.this.finish();
			}
		});

		imgbt_10.setOnClickListener(new ImageButtonOnClick());
		imgbt_50.setOnClickListener(new ImageButtonOnClick());
		imgbt_100.setOnClickListener(new ImageButtonOnClick());

	}

	/**
	 * 图标点击监听
	 */
	class ImageButtonOnClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// One listener class serves all three image buttons, so it branches on the clicked
			// view's id; any other id changes nothing.
			switch (v.getId()) {
			case R.id.imgbt_10:
				num = 10;
				text_charge_select.setText("您选的金币是：10金币(人民币3元)");
				break;

			case R.id.imgbt_50:
				num = 50;
				text_charge_select.setText("您选的金币是：50金币(人民币10元)");

				break;

			case R.id.imgbt_100:
				num = 100;
				text_charge_select.setText("您选的金币是：100金币(人民币15元)");

				break;

			default:
				break;
			}

		}

	}
}
