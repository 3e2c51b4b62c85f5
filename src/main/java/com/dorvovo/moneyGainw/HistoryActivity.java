/*
 * Lists the user's withdrawals. The saved USERID is sent with the api key to the history endpoint.
 * Each object in the returned JSON array becomes one line in withdrawals, and the ArrayAdapter
 * bound to that list shows the lines in a ListView. The empty view stays visible until lines
 * arrive, and Back returns to a fresh MainActivity.
 */
package com.dorvovo.moneyGainw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryActivity extends AppCompatActivity {
    public String userId;
    /**
     * The adapter wraps this same list, so the response callback adds to it and then calls
     * notifyDataSetChanged to make the new rows appear.
     */
    public ArrayList<String> withdrawals = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // Falls back to "0" when no login has been saved; mode 0 is MODE_PRIVATE.
        userId=getSharedPreferences("savedata",0).getString("USERID","0");
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        adapter=new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, withdrawals);
        ListView listView=findViewById(R.id.history_list);
        // The empty view is set before the adapter, so an empty list shows the empty text from the
        // start, also when the request fails or returns an empty array.
        listView.setEmptyView(findViewById(R.id.empty_txt));
        listView.setAdapter(adapter);
        StringRequest request=new StringRequest(Request.Method.POST, "https://backend.example/Money,Gain/android/withdraw_history.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray jsonArray=new JSONArray(response);
                            // Items are added in the order the server returns them; no sorting
                            // happens here.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject item=jsonArray.getJSONObject(i);
                                // Each line joins the four fields with two spaces and puts " USD"
                                // after the amount, so amount "5" appears as "5 USD" between
                                // method and number.
                                withdrawals.add(item.getString("android_date")+"  "+item.getString("android_method")+"  "
                                        +item.getString("android_amount")+" USD  "+item.getString("android_number"));
                            }
                            // This is called once after the loop, so the list redraws once for the
                            // whole batch.
                            adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, null){
            @Override
            public Map<String, String> getParams() {
                Map<String,String> params=new HashMap<>();
                params.put("android_api","YOUR_API_KEY");
                // userId is set earlier in onCreate, before the request is queued, so it is filled
                // when Volley reads it.
                params.put("android_id",userId);
                return params;
            }
        };
        Volley.newRequestQueue(this).add(request);
    }

    @Override
    public void onBackPressed(){
        // MainActivity is started explicitly and this screen finished, so Back always returns to
        // the main screen.
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }
}
