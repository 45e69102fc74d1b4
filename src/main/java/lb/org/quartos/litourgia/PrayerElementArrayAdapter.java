/*
 * Shows a prayer service as a ListView of mixed rows: block titles, padding, prayer text with or
 * without a role, variable prayers, icons fetched over HTTP, separators, music scores and a
 * before-communion link. The constructor takes the position-aligned lists from PrayerItemData:
 * mainArray supplies each row's item, typeArray its view type and rolesArray its role label.
 * getView either inflates, sizes and colors a layout for the row's type and stores a holder as its
 * tag, or reads the holder back from a recycled view, and then binds the item into it. Prayer text
 * is built as HTML, with intro, repeat marker, bold and bishop and church substitutions, before
 * Html.fromHtml. Font size and night colors come from shared static state in MainActivity.db and
 * PrayerActivity.bulb_status.
 */
package lb.org.quartos.litourgia;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import greendao.ServiceText;
import greendao.ZFeast;
import greendao.ZPrayerelement;

import java.util.ArrayList;

public class PrayerElementArrayAdapter extends ArrayAdapter {
    /**
     * Base font size from setting index 4, read once per adapter; it must be an Integer or the
     * cast fails when the adapter is built.
     */
    int fontsize = (Integer) MainActivity.db.settings.get(4);
    private LayoutInflater mInflater;
    private ArrayList typeArray = new ArrayList();
    private ArrayList rolesArray = new ArrayList();

    private ArrayList sourceInfoArray = new ArrayList();
    DisplayImageOptions options;

    public PrayerElementArrayAdapter(Context context, PrayerItemData data) {
        super(context, 0, data.mainArray);
        // Devices older than Lollipop get 8 more sp on every text view this adapter inflates.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            this.fontsize += 8;
        this.mInflater = LayoutInflater.from(getContext());
        // These lists are read at the same position as mainArray, so each must be at least as long
        // as it.
        this.typeArray = data.typeArray;
        this.rolesArray = data.rolesArray;
        this.sourceInfoArray = data.sourceInfoArray;

        // Loading and failed images show the blank drawable, and fetched images are kept in the
        // disk cache.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.blank) // resource or drawable
                .showImageOnFail(R.drawable.blank) // resource or drawable
                .cacheOnDisk(true).build();
    }

    /**
     * Each typeArray entry must be an Integer from 0 to getViewTypeCount() minus one; ListView
     * recycles a view only into rows of the type it was built for, which is why the tag casts
     * below match.
     */
    public int getItemViewType(int position) {
        return (int) this.typeArray.get(position);
    }

    /**
     * Must be larger than every type id stored in typeArray, or ListView rejects the type.
     */
    public int getViewTypeCount() {
        return MyDatabase.typesCount;
    }

    /**
     * When convertView is null and the type matches no branch, null is returned.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolderTYPE_PRAYERBLOCKTITLE titleHolder = null;
        ViewHolderTYPE_PICTURE pictureHolder = null;
        int type = getItemViewType(position);
        ViewHolderTYPE_PRAYERELEMENT elementHolder = null;
        if (convertView == null) {
            // Padding rows reuse the title layout and holder and differ only in what is bound
            // later.
            if (type == MyDatabase.TYPE_PRAYERBLOCKTITLE || type == MyDatabase.TYPE_PADDING) {
                titleHolder = new ViewHolderTYPE_PRAYERBLOCKTITLE();
                convertView = this.mInflater.inflate(R.layout.prayer_block_title_cell, parent, false);
                titleHolder.textText = (TextView) convertView.findViewById(R.id.PrayerBlockTitleCell);
                // getTextSize returns pixels while setTextSize(float) takes sp, so the layout
                // default is divided by 3 and the setting added; a 48 px default with fontsize 14
                // gives 16 + 14 = 30 sp, and integer division drops any remainder.
                int textSize = (int) titleHolder.textText.getTextSize();
                titleHolder.textText.setTextSize(textSize / 3 + this.fontsize);
                titleHolder.textText.setGravity(Gravity.CENTER_HORIZONTAL);
                // Night colors are applied only at inflation, so a recycled view keeps the colors
                // it was created with; the root view is blackened as well.
                if (PrayerActivity.bulb_status) {
                    titleHolder.textText.setBackgroundColor(Color.BLACK);
                    titleHolder.textText.setTextColor(0xFFF59698);
                    titleHolder.textText.getRootView().setBackgroundColor(Color.BLACK);
                }
                convertView.setTag(titleHolder);
            } else if (type == MyDatabase.TYPE_PRAYERELEMENT) {
                elementHolder = new ViewHolderTYPE_PRAYERELEMENT();
                convertView = this.mInflater.inflate(R.layout.prayer_element_cell, parent, false);
                elementHolder.textText = (TextView) convertView.findViewById(R.id.Text);
                elementHolder.textRole = (TextView) convertView.findViewById(R.id.Role);


                int textSize = (int) elementHolder.textText.getTextSize();
                elementHolder.textText.setTextSize(textSize / 3 + this.fontsize);

                int roleTextSize = (int) elementHolder.textRole.getTextSize();
                elementHolder.textRole.setTextSize(roleTextSize / 3 + this.fontsize);

                if (PrayerActivity.bulb_status) {
                    elementHolder.textText.setBackgroundColor(Color.BLACK);
                    elementHolder.textText.setTextColor(Color.WHITE);
                    elementHolder.textRole.setBackgroundColor(Color.BLACK);
                    elementHolder.textRole.setTextColor(0xFFF59698);
                    elementHolder.textText.getRootView().setBackgroundColor(Color.BLACK);
                }
                convertView.setTag(elementHolder);
            } else if (type == MyDatabase.TYPE_PRAYERELEMENTNOROLE) {
                elementHolder = new ViewHolderTYPE_PRAYERELEMENT();
                convertView = this.mInflater.inflate(R.layout.prayer_element_cell_no_role, parent, false);
                elementHolder.textText = (TextView) convertView.findViewById(R.id.Text);
                int textSize = (int) elementHolder.textText.getTextSize();
                elementHolder.textText.setTextSize(textSize / 3 + this.fontsize);
                if (PrayerActivity.bulb_status) {
                    elementHolder.textText.setBackgroundColor(Color.BLACK);
                    elementHolder.textText.setTextColor(Color.WHITE);
                    elementHolder.textText.getRootView().setBackgroundColor(Color.BLACK);
                }
                convertView.setTag(elementHolder);
            } else if (type == MyDatabase.TYPE_VARIABLEPRAYER) {
                elementHolder = new ViewHolderTYPE_PRAYERELEMENT();
                convertView = this.mInflater.inflate(R.layout.prayer_element_cell, parent, false);
                elementHolder.textText = (TextView) convertView.findViewById(R.id.Text);
                elementHolder.textRole = (TextView) convertView.findViewById(R.id.Role);
                int textSize = (int) elementHolder.textText.getTextSize();
                elementHolder.textText.setTextSize(textSize / 3 + this.fontsize);

                int roleTextSize = (int) elementHolder.textRole.getTextSize();
                elementHolder.textRole.setTextSize(roleTextSize / 3 + this.fontsize);
                if (PrayerActivity.bulb_status) {
                    elementHolder.textText.setBackgroundColor(Color.BLACK);
                    elementHolder.textText.setTextColor(Color.WHITE);
                    elementHolder.textRole.setBackgroundColor(Color.BLACK);
                    elementHolder.textRole.setTextColor(0xFFF59698);
                    elementHolder.textText.getRootView().setBackgroundColor(Color.BLACK);
                }
                convertView.setTag(elementHolder);
            } else if (type == MyDatabase.TYPE_PICTURE || type == MyDatabase.TYPE_SEPARATOR) {
                pictureHolder = new ViewHolderTYPE_PICTURE();
                convertView = this.mInflater.inflate(R.layout.picture_cell, parent, false);
                pictureHolder.imageView = (ImageView) convertView.findViewById(R.id.ImageView);
                pictureHolder.iconLabel = (TextView) convertView.findViewById(R.id.Label);
                int textSize = (int) pictureHolder.iconLabel.getTextSize();
                pictureHolder.iconLabel.setTextSize(textSize / 3 + this.fontsize);
                if (PrayerActivity.bulb_status) {
                    pictureHolder.imageView.setBackgroundColor(Color.BLACK);
                    pictureHolder.iconLabel.setBackgroundColor(Color.BLACK);
                    pictureHolder.iconLabel.setTextColor(Color.WHITE);
                    pictureHolder.imageView.getRootView().setBackgroundColor(Color.BLACK);
                }
                convertView.setTag(pictureHolder);
            } else if (type == MyDatabase.TYPE_SCORE) {
                pictureHolder = new ViewHolderTYPE_PICTURE();
                convertView = this.mInflater.inflate(R.layout.music_cell, parent, false);
                pictureHolder.imageView = (ImageView) convertView.findViewById(R.id.ImageView);
                pictureHolder.iconLabel = (TextView) convertView.findViewById(R.id.Label);
                int textSize = (int) pictureHolder.iconLabel.getTextSize();
                pictureHolder.iconLabel.setTextSize(textSize / 3 + this.fontsize);
                if (PrayerActivity.bulb_status) {
                    pictureHolder.imageView.setBackgroundColor(Color.BLACK);
                    pictureHolder.iconLabel.setBackgroundColor(Color.BLACK);
                    pictureHolder.iconLabel.setTextColor(Color.WHITE);
                    pictureHolder.imageView.getRootView().setBackgroundColor(Color.BLACK);
                }

                convertView.setTag(pictureHolder);
            } else if (type == MyDatabase.TYPE_BEFORECOMMUNIONPRAYERS) {
                elementHolder = new ViewHolderTYPE_PRAYERELEMENT();
                convertView = this.mInflater.inflate(R.layout.before_communion_cell, parent, false);
                elementHolder.textText = (TextView) convertView.findViewById(R.id.BeforeCommunionCell);
                int textSize = (int) elementHolder.textText.getTextSize();
                elementHolder.textText.setTextSize(textSize / 3 + this.fontsize);
                if (PrayerActivity.bulb_status) {
                    elementHolder.textText.getRootView().setBackgroundColor(Color.BLACK);
                }

                convertView.setTag(elementHolder);
            }
        } else if (type == MyDatabase.TYPE_PRAYERBLOCKTITLE || type == MyDatabase.TYPE_PADDING) {
            // The tag was set when this view was inflated for the same type, so it holds the
            // matching holder class.
            titleHolder = (ViewHolderTYPE_PRAYERBLOCKTITLE) convertView.getTag();
        } else if (type == MyDatabase.TYPE_PRAYERELEMENT || type == MyDatabase.TYPE_PRAYERELEMENTNOROLE || type == MyDatabase.TYPE_VARIABLEPRAYER || type == MyDatabase.TYPE_BEFORECOMMUNIONPRAYERS) {
            elementHolder = (ViewHolderTYPE_PRAYERELEMENT) convertView.getTag();
        } else if (type == MyDatabase.TYPE_PICTURE || type == MyDatabase.TYPE_SEPARATOR || type == MyDatabase.TYPE_SCORE) {
            pictureHolder = (ViewHolderTYPE_PICTURE) convertView.getTag();
        }
        if (type == MyDatabase.TYPE_PRAYERBLOCKTITLE) {
            titleHolder.textText.setText(getItem(position).toString());
        } else if (type == MyDatabase.TYPE_PADDING) {
            // Padding rows show no text, and setHeight(20) fixes the row at 20 px.
            titleHolder.textText.setText("");
            titleHolder.textText.setHeight(20);
        } else if (type == MyDatabase.TYPE_PRAYERELEMENT || type == MyDatabase.TYPE_VARIABLEPRAYER) {
            // Items of these two types must be ZPrayerelement objects; the steps below build one
            // HTML string and their order matters.
            ZPrayerelement zPrayerelement = (ZPrayerelement)getItem(position);

            String s = String.valueOf(zPrayerelement.getZtext());
            // Only elements with a role show their intro in brackets
            if ((zPrayerelement.getZintro() != null)&&
                    (!zPrayerelement.getZintro().isEmpty())&&
                    type == MyDatabase.TYPE_PRAYERELEMENT) {
                s = "[" + zPrayerelement.getZintro() + "] " + s;
            }
            String moreThanOnce;
            // A repeat count of -1 or 1 shows nothing; any other is looked up by its decimal
            // string, so 3 becomes key "3", and the entry's text is appended in parentheses. A
            // count with no entry makes toString fail.
            if ((zPrayerelement.getZrepeat() != -1)&&(zPrayerelement.getZrepeat() != 1)) {
                moreThanOnce = zPrayerelement.getZrepeat().toString();
                moreThanOnce = MyDatabase.repeatDictionary.get(moreThanOnce).toString();
                // toHexString of an opaque ARGB color gives eight hex digits, and substring(2)
                // drops the alpha byte to leave RRGGBB for the font tag.
                s = s + " <font color='#"+ Integer.toHexString(this.getContext().getResources().getColor(R.color.Light_Bordeaux)).substring(2)+"'>(" + moreThanOnce + ")</font>";
            }
            // Applied after the repeat marker, so the marker sits inside the bold span too.
            if (zPrayerelement.getZdisplayinbold() == 1)
                s = "<b>" + s + "</b>" ;
            if (s.contains("[bishop]"))
                s = s.replace("[bishop]",MyDatabase.bishopName);
            // Html.fromHtml treats newlines as plain whitespace, so they become explicit breaks.
            s = s.replace("\n","<br/>");
            // Fill the patron placeholder matching the church's name and clear the others
            boolean atLeastOneReplacement = false;
            // churchName[0] picks the placeholder, [1] is the name inserted and [2] the troparion
            // used below; if [0] contains the second phrase, "[cross]" becomes [1] and the other
            // four are removed, and if [0] matches none, only "[church]" is filled, with [1] plus
            // a space.
            if (MyDatabase.churchName.length > 0) {
                if ((s.contains("[theotokos]")) || (s.contains("[cross]")) || (s.contains("[baptist]")) || (s.contains("[chrysostom]")) || (s.contains("[church]"))) {
                    if (MyDatabase.churchName[0].contains("والدة الإله")) {
                        s = s.replace("[theotokos]", MyDatabase.churchName[1]).replace("[cross]", "")
                                .replace("[baptist]", "").replace("[chrysostom]", "").replace("[church]", "");
                    } else if (MyDatabase.churchName[0].contains("الصليب الكريم")) {
                        s = s.replace("[theotokos]", "").replace("[cross]", MyDatabase.churchName[1])
                                .replace("[baptist]", "").replace("[chrysostom]", "").replace("[church]", "");
                    } else if (MyDatabase.churchName[0].contains("يوحنا المعمدان")) {
                        s = s.replace("[theotokos]", "").replace("[cross]", "")
                                .replace("[baptist]", MyDatabase.churchName[1]).replace("[chrysostom]", "")
                                .replace("[church]", "");
                    } else if (MyDatabase.churchName[0].contains("يوحنا الذهبي الفم")) {
                        s = s.replace("[theotokos]", "").replace("[cross]", "").replace("[baptist]", "")
                                .replace("[chrysostom]", MyDatabase.churchName[1]).replace("[church]", "");
                    } else {
                        s = s.replace("[theotokos]", "").replace("[cross]", "").replace("[baptist]", "")
                                .replace("[chrysostom]", "").replace("[church]", MyDatabase.churchName[1] + " ");
                    }
                    atLeastOneReplacement = true;
                }
            }
            // With an empty churchName, or no placeholder in the text, every patron placeholder is
            // removed.
            if (!atLeastOneReplacement)
            {
                if ((s.contains("[theotokos]")) || (s.contains("[cross]")) || (s.contains("[baptist]")) || (s.contains("[chrysostom]")) || (s.contains("[church]"))) {
                    s = s.replace("[theotokos]", "");
                    s = s.replace("[cross]", "");
                    s = s.replace("[baptist]", "");
                    s = s.replace("[chrysostom]", "");
                    s = s.replace("[church]", "");
                    s = s.replace("[church]", "والقدّ" + "يس (*) " + "صاحب هذه الكنيسة المقدّسة وشفيع هذه الرعية المحروسة بالله ");
                }
            }
            // The troparion placeholder is replaced only when churchName has entries; otherwise it
            // stays in the text as written.
            if (MyDatabase.churchName.length > 0) {
                if (s.contains("[طروبارية صاحب الكنيسة]")) {
                    s = s.replace("[طروبارية صاحب الكنيسة]",MyDatabase.churchName[2]);
                }
            }
            // Rendering through Html.fromHtml makes the bold, font and break tags take effect.
            elementHolder.textText.setText(Html.fromHtml(s), TextView.BufferType.SPANNABLE);
            // The role comes from rolesArray at this position; a non-empty one gets a trailing
            // colon, an empty one clears text left from a recycled row.
            if (!this.rolesArray.get(position).toString().isEmpty())
            {
                elementHolder.textRole.setText(this.rolesArray.get(position).toString() + ":");
            } else {
                elementHolder.textRole.setText("");
            }
        } else if (type == MyDatabase.TYPE_PRAYERELEMENTNOROLE) {
            // These items are rendered from their toString value as HTML, with none of the
            // substitutions above.
            String s = getItem(position).toString();
            elementHolder.textText.setText(Html.fromHtml(s), TextView.BufferType.SPANNABLE);
        } else if (type == MyDatabase.TYPE_PICTURE) {
            ZFeast icon = (ZFeast)getItem(position);
            // Spaces in the file name become %20 before the extension is appended; the item must
            // have a ZFile.
            String imageUrl = "http://www.church-media.example/Icons/" + icon.getZFile().getZname().replace(" ","%20") + "." + icon.getZFile().getZextension();
            ImageLoader.getInstance().displayImage(imageUrl, pictureHolder.imageView, options);
            pictureHolder.iconLabel.setText(icon.getZtitle());
        } else if (type == MyDatabase.TYPE_SEPARATOR) {
            // The item's string picks the drawable; any other value leaves whatever image the view
            // already had.
            if (getItem(position).toString().equals("Text"))
                pictureHolder.imageView.setImageResource(R.drawable.text_seperator);
            else if (getItem(position).toString().equals("Top"))
                pictureHolder.imageView.setImageResource(R.drawable.top_seperator);
            else if (getItem(position).toString().equals("Bottom"))
                pictureHolder.imageView.setImageResource(R.drawable.bottom_seperator);
            pictureHolder.iconLabel.setPadding(0, 0, 0, 0);
        } else if (type == MyDatabase.TYPE_SCORE) {
            final ServiceText chant = (ServiceText)getItem(position);
            // For scores, the ServiceText's text is the image URL itself.
            String imageUrl = chant.getServiceText();
            ImageLoader.getInstance().displayImage(imageUrl, pictureHolder.imageView, options);
            // MULTIPLY with this color turns white areas into the tint while black stays black.
            pictureHolder.imageView.setColorFilter(0xFFFFF2E0, PorterDuff.Mode.MULTIPLY);
            // Set on every bind rather than at inflation, so a recycled view opens the chant of
            // its current row.
            pictureHolder.imageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    // The chant and its audio are stored on the shared db before AudioActivity
                    // opens; when getAudio returns null no activity starts, but currentChant has
                    // still changed.
                    MainActivity.db.currentChant = chant;
                    MainActivity.db.currentAudio = MainActivity.db.getAudio(chant);
                    if (MainActivity.db.currentAudio != null) {
                        Intent intent = new Intent(PrayerElementArrayAdapter.this.getContext(), AudioActivity.class);
                        PrayerElementArrayAdapter.this.getContext().startActivity(intent);
                    }
                }
            });
            pictureHolder.iconLabel.setText("");
        } else if (type == MyDatabase.TYPE_BEFORECOMMUNIONPRAYERS) {
            // The listener is attached at each bind; the cell's text comes from its layout, since
            // nothing is bound into it.
            elementHolder.textText.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(PrayerElementArrayAdapter.this.getContext(), BeforeCommunionPrayersActivity.class);
                    PrayerElementArrayAdapter.this.getContext().startActivity(intent);
                }
            });
        }

        return convertView;
    }

    /**
     * Holder for icon, separator and score rows; the label is blanked for scores and its padding
     * zeroed for separators.
     */
    private static class ViewHolderTYPE_PICTURE {
        TextView iconLabel;
        ImageView imageView;
    }

    /**
     * Shared by four row types; textRole is filled only for layouts that have a role view.
     */
    private static class ViewHolderTYPE_PRAYERELEMENT {
        TextView textRole;
        TextView textText;
    }

    /**
     * Holder for title and padding rows.
     */
    private static class ViewHolderTYPE_PRAYERBLOCKTITLE {
        TextView textText;
    }
}
