/*
 * Builds a form screen at runtime from intent extras and hands the result to a form window for
 * checking. onCreate places OK and Cancel buttons in a RelativeLayout. It then reads "counts"
 * items, each a label, a text box or a digit-only box, and stacks each one under the one before by
 * view ID. OK passes this activity to the window's formCallback, which can read items through get.
 * A null reply closes the screen, while any other reply is shown in an alert and the form stays
 * open.
 */
package cn.tellevex.game.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cytalin.game.main.R;
import cn.touchmagic.window.IWindow;

public class FormActivity extends Activity {

	/**
	 * ID of the OK button. Form item n takes ID n+2, so item 0 sits below this button and each
	 * later item sits below the one before it.
	 */
	private static final int OK_ID = 1;
	private RelativeLayout formLayout;
	private int WC=RelativeLayout.LayoutParams.WRAP_CONTENT;
	private int FR=RelativeLayout.LayoutParams.FILL_PARENT;
	private  Intent intent ;
	private  Bundle bundle ;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// The screen width in pixels sizes the controls: at 720, each button is 180 wide and each
		// input box is 480 wide.
		int width=getApplicationContext().getResources().getDisplayMetrics().widthPixels;
		
		 formLayout = new RelativeLayout(this);
		setContentView(formLayout);
		//确定按钮
		Button ok = new Button(this);
		ok.setText(GameMainLogic.getString(2));		
		 RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(WC,WC);	  		
		 params2.width=width/4;
		 params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);		 		
		ok.setLayoutParams(params2);
		formLayout.addView(ok);
		ok.setId(OK_ID);
		ok.setOnClickListener(new View.OnClickListener( ) {
			public void onClick(View v) {				
				try {
					IWindow win=GameMainLogic.getInstance().getFormWindow();
					String ret=win.formCallback(FormActivity.this);					
					// A null reply means the input was accepted; a non-null reply is the message
					// shown to the user.
					if (ret==null) finish();
					else {
						AlertDialog al = new AlertDialog.Builder(FormActivity.this)
						   .create();
						// MyClick does nothing, so pressing the alert's button only dismisses it
						// and the form keeps its entries.
						MyClick mc=new MyClick();
						al.setIcon(R.drawable.alert);
						al.setTitle(GameMainLogic.getString(5));										
						al.setButton (GameMainLogic.getString(2) , mc);					  
						al.setMessage (ret);		
						al.show();
					}
				} catch (Exception e) {
					return;
				}
			}		
		});
		//取消按钮
		Button btnCancel=new Button(this);
		btnCancel.setText(GameMainLogic.getString(4));	
		btnCancel.setId(0);
		 RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(WC,WC);	  		
		 params.addRule(RelativeLayout.LEFT_OF, OK_ID);
		 params.width=width/4;
			btnCancel.setLayoutParams(params);
			formLayout.addView(btnCancel);
			btnCancel.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {				
					try {
						// Cancel never calls formCallback; it only clears the stored form window
						// and closes the screen.
						GameMainLogic.getInstance().setFormWindow(null);		
						 finish();
					} catch (Exception e) {
						return;
					}
				}
			});	
			//读取传入的表单项
			intent = getIntent();
			bundle = intent.getExtras();
			 // Each item is read from the keys "view"+i (0 label, 1 text box, 2 digit box) and
			 // "text"+i (its initial text); any other view code adds nothing.
			 int count=bundle.getInt("counts");
			 
		for (int ii=0;ii<count;ii++) {
			int view=bundle.getInt("view"+ii);		
			switch (view) {
			case 0: {//标签
				TextView tv=new TextView(this);
				RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(FR,WC);
				params1.addRule(RelativeLayout.BELOW, ii+1);
				tv.setLayoutParams(params1);
				tv.setText(bundle.getString("text"+ii));
			tv.setTextColor(Color.WHITE);
				tv.setId(ii+2);
				formLayout.addView(tv);
				break;}
			case 1: {//输入文本框
				EditText edt=new EditText(this);
				RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(FR,WC);				
				params1.addRule(RelativeLayout.BELOW, ii+1);
			params1.width=width*2/3;
				edt.setLayoutParams(params1);			
				edt.setId(ii+2);	
				edt.setText(bundle.getString("text"+ii));
				formLayout.addView(edt);
				break;}
			case 2: {//输入数值文本框
				EditText edt=new EditText(this);
				RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(FR,WC);				
				params1.addRule(RelativeLayout.BELOW, ii+1);
			params1.width=width*2/3;
				edt.setLayoutParams(params1);
				// Neither a sign nor a decimal point is accepted, so only the digits 0 to 9 can be
				// typed.
				DigitsKeyListener numericOnlyListener = new DigitsKeyListener(false,false);
				edt.setKeyListener(numericOnlyListener);
				edt.setText(bundle.getString("text"+ii));
				formLayout.addView(edt);	
				edt.setId(ii+2);
				break;}
		}
		}
	}
	/**
	 * Returns form item i through the i+2 ID scheme, so get(0) finds ID 2; it gives null when no
	 * view has that ID.
	 */
	public View get(int i) {
		return findViewById(i+2);
		
	}
	
	private class MyClick implements DialogInterface.OnClickListener
	{
		public void onClick(DialogInterface al, int whichButton) {		
			switch (whichButton) {						
			default:
			}	
		}
	}
}
