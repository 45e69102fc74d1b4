/*
 * Shows and edits five user settings kept in the shared list MainActivity.db.settings, read by
 * index: 0 edition, 1 service with bishop, 2 local bishop, 3 local church, 4 font size. Each
 * widget is first set from its stored entry. Each change callback then writes the new value into
 * the list, updates a related field on MainActivity.db or MyDatabase, and serializes the whole
 * list to MainActivity.settingsFilePath, replacing the file. MainActivity.db and the settings path
 * must already exist, as Splash sets them up, before this screen opens. The screen also shows the
 * app's version name.
 */
package lb.org.quartos.litourgia;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

public class SettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Make system bar same color as top bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = this.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(getResources().getColor(R.color.Dark_Bordeaux));
        }
        TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/AdobeArabic-Regular.otf"); // font from assets: "assets/fonts/AdobeArabic-Regular.otf"

        // The listener is attached before setSelection below, so restoring the stored position can
        // also run it and save the file again.
        final Spinner spEditionSpinner = (Spinner)findViewById(R.id.EditionSpinner);
        spEditionSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                MainActivity.db.settings.set(0, position);
                // The chosen position is mapped to a number through userType_values, so that array
                // must list entries in the same order as the userType array the spinner shows. For
                // example, picking the third item parses userType_values[2]. An entry that is not
                // a number would throw NumberFormatException here, before the save.
                MainActivity.db.userType = Integer.parseInt(getBaseContext().getResources().getStringArray(R.array.userType_values)[position]);

                // The whole settings list is written, not just the changed entry, so the file
                // always holds a full snapshot. ObjectOutputStream needs the list and its elements
                // to be Serializable. Any exception is caught and dropped, and the in-memory
                // change stays either way.
                File myFile = new File(MainActivity.settingsFilePath);
                try (FileOutputStream fos = new FileOutputStream(myFile);
                    ObjectOutputStream oos = new ObjectOutputStream(fos)) {

                    oos.writeObject(MainActivity.db.settings);
                    oos.flush();
                } catch (Exception e){
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.userType, R.layout.spinner_item);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spEditionSpinner.setAdapter(adapter);
        // The stored entry is cast straight to Integer, so index 0 must hold an Integer within the
        // adapter's range.
        spEditionSpinner.setSelection((Integer) MainActivity.db.settings.get(0));

        final Switch swServiceWithBishopSwitch = (Switch)findViewById(R.id.ServiceWithBishopSwitch);
        // The stored state is restored before the listener is attached, so setting it here does
        // not trigger a save.
        swServiceWithBishopSwitch.setChecked((Boolean) MainActivity.db.settings.get(1));
        swServiceWithBishopSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    MainActivity.db.settings.set(1, true);
                } else {
                    MainActivity.db.settings.set(1, false);
                }

                // Checked gives withBishop 3 and unchecked gives 1, kept alongside the Boolean
                // stored at index 1.
                MainActivity.db.withBishop = isChecked ? 3 : 1;

                File myFile = new File(MainActivity.settingsFilePath);
                try (FileOutputStream fos = new FileOutputStream(myFile);
                    ObjectOutputStream oos = new ObjectOutputStream(fos)) {

                    oos.writeObject(MainActivity.db.settings);
                    oos.flush();
                } catch (Exception e){
                }

            }


        });

        final Spinner spLocalBishopSpinner = (Spinner)findViewById(R.id.LocalBishopSpinner);
        spLocalBishopSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                MainActivity.db.settings.set(2, position);
                // Position 0 clears the name to an empty string. Any other position takes the
                // display text at that index of the same bishop array the adapter shows; for
                // example, position 2 gives the third entry.
                if (position > 0){
                    MyDatabase.bishopName= getBaseContext().getResources().getStringArray(R.array.bishop)[position];
                }
                else{
                    MyDatabase.bishopName= "";
                }

                File myFile = new File(MainActivity.settingsFilePath);
                try (FileOutputStream fos = new FileOutputStream(myFile);
                    ObjectOutputStream oos = new ObjectOutputStream(fos)) {

                    oos.writeObject(MainActivity.db.settings);
                    oos.flush();
                } catch (Exception e){
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        ArrayAdapter<CharSequence> bishopadapter = ArrayAdapter.createFromResource(this, R.array.bishop, R.layout.spinner_item);
        bishopadapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spLocalBishopSpinner.setAdapter(bishopadapter);
        spLocalBishopSpinner.setSelection((Integer) MainActivity.db.settings.get(2));


        final Spinner spLocalChurchSpinner = (Spinner)findViewById(R.id.LocalChurchSpinner);
        spLocalChurchSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                MainActivity.db.settings.set(3, position);
                if (position > 0){
                    // The value comes from church_values rather than the displayed church array,
                    // so the two arrays must line up by position. The value is split on "-" into
                    // its parts, so a value "x-y" gives {"x", "y"}. Position 0 gives an empty
                    // array.
                    MyDatabase.churchName= getBaseContext().getResources().getStringArray(R.array.church_values)[position].split("-");
                }
                else{
                    MyDatabase.churchName= new String[0];
                }

                File myFile = new File(MainActivity.settingsFilePath);
                try (FileOutputStream fos = new FileOutputStream(myFile);
                    ObjectOutputStream oos = new ObjectOutputStream(fos)) {

                    oos.writeObject(MainActivity.db.settings);
                    oos.flush();
                } catch (Exception e){
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        ArrayAdapter<CharSequence> churchadapter = ArrayAdapter.createFromResource(this, R.array.church, R.layout.spinner_item);
        churchadapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spLocalChurchSpinner.setAdapter(churchadapter);
        spLocalChurchSpinner.setSelection((Integer)  MainActivity.db.settings.get(3));

        final SeekBar sbFontSizeSeekBar = (SeekBar) findViewById(R.id.FontSizeSeekBar);
        // onProgressChanged saves the file on every step of a drag, not only when the user lets
        // go. The start and stop callbacks do nothing.
        sbFontSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                MainActivity.db.settings.set(4, progress);

                File myFile = new File(MainActivity.settingsFilePath);
                try (FileOutputStream fos = new FileOutputStream(myFile);
                    ObjectOutputStream oos = new ObjectOutputStream(fos)) {

                    oos.writeObject(MainActivity.db.settings);
                    oos.flush();
                } catch (Exception e){
                }

            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

        });
        // Progress is set after the listener is attached, so a restored value that differs from
        // the current progress runs onProgressChanged and saves again.
        sbFontSizeSeekBar.setProgress((Integer) MainActivity.db.settings.get(4));

        // Reads the installed package's versionName and shows it in its own typeface loaded from
        // assets.
        PackageManager packageManager = getApplicationContext().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getApplicationContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = packageInfo.versionName; //version
        final TextView VersionNumber = (TextView) findViewById(R.id.VersionNumber);
        VersionNumber.setText(version);
        Typeface tVersion = Typeface.createFromAsset(getAssets(), "fonts/pala.ttf");
        VersionNumber.setTypeface(tVersion);
    }

}
