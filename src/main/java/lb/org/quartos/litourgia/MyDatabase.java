/*
 * Opens the bundled SQLite database through greenDAO and builds the lists of services and prayer
 * rows that the screens show. The constructor fills the two static code-to-text dictionaries from
 * string resources. It also reads, or falls back to defaults for, the positional settings list
 * that sets userType, withBishop, bishopName and churchName. setSelectedDate must run before the
 * date-based queries, because getFeasts, getDaySaints, getServices, getExistingServices,
 * getServicesToday and getToday all format selectedDate. getServiceTexts resets the shared
 * PrayerItemData and its counters, then fills it through addObject, with formatText swapping
 * placeholders for the configured bishop, church and day saints.
 */
package lb.org.quartos.litourgia;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import de.greenrobot.dao.query.WhereCondition;

import greendao.DaoMaster;
import greendao.DaoSession;
import greendao.Service;
import greendao.ServiceDao;
import greendao.ServiceText;
import greendao.ServiceTextDao;
import greendao.ZContent;
import greendao.ZContentDao;
import greendao.ZMusicmode;
import greendao.ZMusicmodeDao;
import greendao.ZServicesection;
import greendao.ZServicetoday;
import greendao.ZToday;
import greendao.ZTodayDao;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyDatabase  extends SQLiteAssetHelper {

    /**
     * Kept so later code can read string-array resources.
     */
    Context context;
    private static final String DATABASE_NAME = "itypikon.sqlite";
    private static final int DATABASE_VERSION = 3;

    private SQLiteDatabase db;
    private DaoSession daoSession;
    private DaoMaster daoMaster;
    private DaoMaster.DevOpenHelper helper;
    /**
     * Positional settings list. Index 0 is an index into userType_values, index 1 a boolean for
     * the bishop choice, index 2 an index into the bishop array, index 3 an index into
     * church_values and index 4 the font size. The reader below relies on this order, so it must
     * match the order in which the defaults are added.
     */
    public ArrayList<Object> settings = new ArrayList<Object>();
    /**
     * These three lists hold mixed entries: fixed labels or marker strings plus Service or
     * ZServicetoday objects, depending on whether getServices or getServicesToday last filled
     * them.
     */
    public ArrayList servicesToday;
    public ArrayList servicesTodayOther;
    public ArrayList servicesTodayLent;
    /**
     * Taken from userType_values by settings index 0; queries accept texts with UserTypeID 1 or
     * this value.
     */
    public int userType = 1;
    /**
     * Set to 3 when settings index 1 is true and to 1 otherwise; it serves as the ChoiceID filter
     * and picks among several texts of one service part.
     */
    public int withBishop = 1;
    public Calendar selectedDate;
    public Calendar dateMin;
    public Calendar dateMax;
    public String selectedDateString;
    public boolean fromToc = false;
    public ZToday today;
    /**
     * Static and rebuilt by every constructor call, so the latest instance's resources win.
     */
    public static Hashtable repeatDictionary;
    public static Hashtable musicModeDictionary;
    /**
     * Equals the number of TYPE_ constants below, which run from 0 to 8.
     */
    public static final int typesCount =9;
    public static final int TYPE_PRAYERBLOCKTITLE=0;
    public static final int TYPE_PRAYERELEMENT =1;
    public static final int TYPE_PICTURE =2;
    public static final int TYPE_SEPARATOR =3;
    public static final int TYPE_VARIABLEPRAYER =4;
    public static final int TYPE_PRAYERELEMENTNOROLE =5;
    public static final int TYPE_PADDING =6;
    public static final int TYPE_SCORE =7;
    public static final int TYPE_BEFORECOMMUNIONPRAYERS =8;

    public static int currentIndexListPosition;
    public ServiceText currentChant;
    public ServiceText currentAudio;
    ZServicesection currentServiceSection;
    ZServicetoday currentServiceToday;
    ZMusicmode  currentMusicMode;
    /**
     * Target of addObject; getServiceTexts replaces it with a fresh instance on each call.
     */
    PrayerItemData data;
    Hashtable indexPathForSection;
    Hashtable sectionsForIndexPath;
    Hashtable sectionsForIndex;
    /**
     * Maps a row index (ctrMainArray - 1 right after adding) to the score ZContent shown in that
     * row.
     */
    Hashtable currentScoreForScoreAtIndexPath;
    /**
     * Parts of the chosen church_values entry split on "-". formatText matches index 0 against
     * church names and inserts index 1 and index 2. It is an empty array when no church is chosen.
     */
    public static String[] churchName;
    public static String bishopName = "";
    /**
     * Number of rows added since the last reset; it equals the size of data's lists while only
     * addObject appends to them.
     */
    int ctrMainArray;
    Service currentService;
    String currentRole;
    boolean showUnusualPrayersOnly;
    /**
     * Written by getDaySaints and read by formatText for the [Day] placeholder.
     */
    public static String daySaints = "";
    /**
     * Default values for settings indexes 0 to 4, used only when no settings file could be read.
     */
    private int edition = 2;
    private boolean service = false;
    private int localBishop = 0;
    private int localChurch = 0;
    private int fontSize = 3;

    /**
     * The super call registers the asset-backed helper at version 3. A separate greenDAO
     * DevOpenHelper on the same file name then provides the readable database that every query and
     * transaction in this class uses.
     */
    public MyDatabase(Context c) {
        super(c, DATABASE_NAME, null, DATABASE_VERSION);
        context = c;

        helper = new DaoMaster.DevOpenHelper(context, DATABASE_NAME, null);
        db = helper.getReadableDatabase();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();

        musicModeDictionary = new Hashtable();
        // Codes and texts are paired by position, so both arrays must have the same order. Extra
        // text entries are ignored, while extra code entries run past the end of the text array.
        String[] music_code = context.getResources().getStringArray(R.array.music_code);
        String[]  music_text = context.getResources().getStringArray(R.array.music_text);
        for (int i = 0; i < music_code.length; i++)
            musicModeDictionary.put(music_code[i],music_text[i]);

        repeatDictionary = new Hashtable();
        String[] repeatCode = context.getResources().getStringArray(R.array.reapeat_code);
        String[]  repeatText= context.getResources().getStringArray(R.array.reapeat_text);
        for (int i = 0; i < repeatCode.length; i++)
            repeatDictionary.put(repeatCode[i],repeatText[i]);

        // The settings file is written elsewhere as a serialized ArrayList; its path comes from
        // MainActivity.
        File file=new File(MainActivity.settingsFilePath);
        if (file.exists()) {
             try (FileInputStream stream = new FileInputStream(file);
                 ObjectInputStream objectInputStream = new ObjectInputStream(stream)) {
                 // If reading fails, the exception is swallowed and settings stays empty, so the
                 // defaults below are used.
                 settings = (ArrayList<Object>) objectInputStream.readObject();
             } catch(Exception ex) {}
        }
        // The defaults are added in the same order the reader expects: edition 2, no bishop
        // choice, bishop index 0, church index 0, font size 3.
        if (settings.isEmpty()) {
            settings.add(edition);
            settings.add(service);
            settings.add(localBishop);
            settings.add(localChurch);
            settings.add(fontSize);
        }

        String[]  userTypeValues = c.getResources().getStringArray(R.array.userType_values);
        // The stored edition indexes the resource array, and that entry is parsed as an int. With
        // the default 2, the third entry of userType_values becomes userType.
        userType=Integer.parseInt(userTypeValues[(int)settings.get(0)]);
        withBishop = (Boolean)settings.get(1)?3:1;

        // Index 0 means no bishop is chosen, so bishopName keeps its static value, which is empty
        // at first.
        if ((int)settings.get(2)>0) {
            String[] bishops = c.getResources().getStringArray(R.array.bishop);
            bishopName =bishops[(int)settings.get(2)];
        }

        // A church entry is split on '-'. For example, "a-b-c" yields three parts, and formatText
        // uses parts 0, 1 and 2. Index 0 gives an empty array, which formatText reads as "no
        // church".
        if ((int)settings.get(3)>0) {
            String[] churches = c.getResources().getStringArray(R.array.church_values);
            churchName =churches[(int)settings.get(3)].split("-");
        }
        else
            churchName = new String[0];
    }

    public void loadSettings() {

    }

    /**
     * Deletes every ServiceText whose ServiceID matches each stored Service before deleting that
     * Service, so no text rows are left behind for a removed service.
     */
    public void  deleteServices() {
        Service item;
        List<Service> allServices = daoSession.getServiceDao().queryBuilder().list();
        Iterator<Service> iter = allServices.iterator();
        while (iter.hasNext()) {
            item = iter.next();
            List<ServiceText> toBeDeleted = daoSession.getServiceTextDao().queryBuilder().where(ServiceTextDao.Properties.ServiceID.eq(item.getServiceID())).list();
            Iterator<ServiceText> iter2 = toBeDeleted.iterator();
            while (iter2.hasNext()) {
                daoSession.delete(iter2.next()) ;
            }
            daoSession.delete(item);
        }
    }

    public String getExistingServices() {

        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String day =  dateFormatter.format(selectedDate.getTimeInMillis());
        // service_date is stored in milliseconds, so it is divided by 1000 for 'unixepoch' and
        // shifted to local time. The result is a yyyy-MM-dd day string compared with the selected
        // day.
        String sql = "strftime('%Y-%m-%d',datetime(service_date/1000, 'unixepoch'),'localtime') = '"+day+"'";

        List<Service>services= daoSession.getServiceDao().queryBuilder().where(new WhereCondition.StringCondition(sql)).orderAsc(ServiceDao.Properties.ServiceID).build().list();
        JSONObject serviceList = new JSONObject();
        String  json =null;
        try {
            // The services are wrapped in a JSONObject and serialized with Gson. If put throws a
            // JSONException, the method returns null.
            serviceList.put("services",services);
            Gson gson = new Gson();
            json = gson.toJson(serviceList);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Expects an object whose "list" array holds items with a "service" object, each optionally
     * carrying a "serviceTexts" array. All entries are parsed, and replaced rows deleted, before
     * anything is inserted.
     */
    public void parseServices(JSONObject serviceObject)
    {
        // One transaction, so a list that fails part way leaves the stored services as they were.
        db.beginTransaction();
        try {
            List<Service>services= new ArrayList<>();
            List<ServiceText>serviceTexts= new ArrayList<>();
            JSONObject serviceJObject ;
            JSONArray serviceTextsJArray ;

            JSONArray servicesJArray = serviceObject.getJSONArray("list");
            for (int i = 0; i < servicesJArray.length(); i++) {
                JSONObject jo_inside = servicesJArray.getJSONObject(i);
                serviceJObject  = jo_inside.getJSONObject("service");
                Service item = new Service();

                item.setServiceID(serviceJObject.getInt("ServiceID"));
                item.setServiceName(serviceJObject.getString("ServiceName"));
                // ServiceDate is parsed as local midnight of the given day. The same Date drives
                // the replacement query below, so rows match only when stored the same way.
                Date sDate = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH).parse(serviceJObject.getString("ServiceDate"));
                item.setServiceDate(sDate);
                item.setServiceGenerationDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).parse(serviceJObject.getString("ServiceGenerationDate")));
                item.setCategoryID(serviceJObject.getInt("CategoryID"));
                item.setServiceTypeID(serviceJObject.getInt("ServiceTypeID"));
                item.setServiceOrder(serviceJObject.getInt("ServiceOrder"));
                services.add(item);

                // Remove any stored services of the same type and date before re-inserting
                List<Service> currentServices = daoSession.getServiceDao().queryBuilder().where(ServiceDao.Properties.ServiceTypeID.eq(item.getServiceTypeID()),ServiceDao.Properties.ServiceDate.eq(sDate)).list();
                Iterator<Service> iter2 = currentServices.iterator();
                while (iter2.hasNext()) {
                    Service item2 = iter2.next();
                    // Texts are deleted before their parent service, matching the order used in
                    // deleteServices.
                    List<ServiceText> toBeDeleted = daoSession.getServiceTextDao().queryBuilder().where(ServiceTextDao.Properties.ServiceID.eq(item2.getServiceID())).list();
                    Iterator<ServiceText> iter3 = toBeDeleted.iterator();
                    while (iter3.hasNext()) {
                        daoSession.delete(iter3.next());
                    }
                    daoSession.delete(item2);
                }

                // A service without "serviceTexts" is stored with no texts.
                if (serviceJObject.has("serviceTexts")) {
                    serviceTextsJArray =serviceJObject.getJSONArray("serviceTexts");
                    for (int j = 0; j < serviceTextsJArray.length(); j++) {
                        JSONObject jo_inside2 = serviceTextsJArray.getJSONObject(j);
                        ServiceText item2 = new ServiceText();
                        item2.setServiceTextID(jo_inside2.getInt("ServiceTextID"));
                        item2.setServiceText(jo_inside2.getString("ServiceText"));
                        item2.setServiceTextTypeID(jo_inside2.getInt("ServiceTextTypeID"));
                        item2.setServiceID(jo_inside2.getInt("ServiceID"));
                        item2.setUserTypeID(jo_inside2.getInt("UserTypeID"));
                        item2.setChoiceID(jo_inside2.getInt("ChoiceID"));
                        item2.setServicePart(jo_inside2.getInt("ServicePart"));
                        serviceTexts.add(item2);
                    }
                }
            }

            // Services are inserted only after the whole array has parsed. A bad field in any
            // entry therefore jumps to the catch block before any insert, and the transaction is
            // not marked successful.
            Iterator<Service> iter1 = services.iterator();
            while (iter1.hasNext()) {
                daoSession.insert(iter1.next());
            }

            Iterator<ServiceText> iter2 = serviceTexts.iterator();
            while (iter2.hasNext()) {
                ServiceText item1 = iter2.next();
                // Finds the stored service by its external ServiceID to copy its local primary key
                // into SID. The services were inserted just above, so texts in the same batch find
                // their parent; a text whose ServiceID matches no stored service is skipped.
                List<Service> service = daoSession.getServiceDao().queryBuilder().where(ServiceDao.Properties.ServiceID.eq(item1.getServiceID())).list();
                if (service.size() > 0) {
                    item1.setSID(service.get(0).getId());
                    daoSession.insert(item1);
                }
            }
            // Reached only when every step succeeded. Otherwise the exception is printed and
            // endTransaction rolls back the deletes and inserts.
            db.setTransactionSuccessful();
        } catch (Exception ex)
        {
            ex.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns category 1 services for the selected day, or for the next day when the type is 1, 2,
     * 3, 20 or 21. They are ordered by ServiceOrder and then ServiceID.
     */
    public List<Service> getFeasts(int type) {

        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String eDate =  dateFormatter.format(selectedDate.getTimeInMillis());

        if (type==1 || type==2 || type==3 || type==20 || type==21) {
            // Works on a clone so selectedDate itself is not moved. Calendar.add rolls over month
            // ends, so the last day of a month yields the first day of the next.
            Calendar calendar = (Calendar) selectedDate.clone();
            calendar.add(Calendar.DATE, 1);
            eDate = dateFormatter.format(calendar.getTimeInMillis());
        }
        String sql = "Category_ID = 1 and strftime('%Y-%m-%d',datetime(service_date/1000, 'unixepoch'),'localtime') = '" + eDate +"'";
        List<Service> services= daoSession.getServiceDao().queryBuilder().where(new WhereCondition.StringCondition(sql)).orderAsc(ServiceDao.Properties.ServiceOrder,ServiceDao.Properties.ServiceID).build().list();

        return services;
    }

    /**
     * Uses the same day rule as getFeasts for category 5 entries and joins their names without any
     * separator into daySaints.
     */
    public void getDaySaints(int type) {

        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String eDate =  dateFormatter.format(selectedDate.getTimeInMillis());

        if (type==1 || type==2 || type==3 || type==20 || type==21) {
            Calendar calendar = (Calendar) selectedDate.clone();
            calendar.add(Calendar.DATE, 1);
            eDate = dateFormatter.format(calendar.getTimeInMillis());
        }
        String sql = "Category_ID = 5 and strftime('%Y-%m-%d',datetime(service_date/1000, 'unixepoch'),'localtime') = '" + eDate +"'";
        List<Service> saints= daoSession.getServiceDao().queryBuilder().where(new WhereCondition.StringCondition(sql)).orderAsc(ServiceDao.Properties.ServiceOrder,ServiceDao.Properties.ServiceID).build().list();
        // Cleared first, so an empty result leaves an empty string and formatText uses its
        // fallback text.
        daySaints = "";

        for (Service item : saints)
            daySaints += item.getServiceName();
    }

    /**
     * Rebuilds the three lists by category for the selected day. servicesToday starts with three
     * fixed labels at indexes 0 to 2, followed by category 2 services. Category 4 fills
     * servicesTodayOther and category 3 fills servicesTodayLent.
     */
    public void getServices()
    {
        servicesToday = new ArrayList();
        servicesTodayOther = new ArrayList();
        servicesTodayLent = new ArrayList();

        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String day =  dateFormatter.format(selectedDate.getTimeInMillis());

        servicesToday.add("القراءات اليوميّة");
        servicesToday.add("صلوات مختلفة");
        servicesToday.add("صلوات الصوم الكبير");

        String sql = "Category_ID = 2 and strftime('%Y-%m-%d',datetime(service_date/1000, 'unixepoch'),'localtime') = '"+day+"'";
        List<Service> services=daoSession.getServiceDao().queryBuilder().where(new WhereCondition.StringCondition(sql)).orderAsc(ServiceDao.Properties.ServiceOrder,ServiceDao.Properties.ServiceTypeID).build().list();
        servicesToday.addAll(services);

        sql = "Category_ID = 4 and strftime('%Y-%m-%d',datetime(service_date/1000, 'unixepoch'),'localtime') = '"+day+"'";
        servicesTodayOther = (ArrayList<Service>) daoSession.getServiceDao().queryBuilder().where(new WhereCondition.StringCondition(sql)).orderAsc(ServiceDao.Properties.ServiceOrder,ServiceDao.Properties.ServiceTypeID).build().list();

        sql = "Category_ID = 3 and strftime('%Y-%m-%d',datetime(service_date/1000, 'unixepoch'),'localtime') = '"+day+"'";
        servicesTodayLent = (ArrayList<Service>) daoSession.getServiceDao().queryBuilder().where(new WhereCondition.StringCondition(sql)).orderAsc(ServiceDao.Properties.ServiceOrder,ServiceDao.Properties.ServiceTypeID).build().list();

    }

    /**
     * Builds the rows for one service. First comes an optional heading plus one title per feast,
     * then a separator, then the formatted texts and scores in part order, then a closing
     * separator. All shared row state is reset first, so row indexes start at 0.
     */
    public PrayerItemData getServiceTexts(Service service)
    {
        data = new PrayerItemData();
        sectionsForIndexPath = new Hashtable();
        sectionsForIndex = new Hashtable();
        indexPathForSection = new Hashtable();
        ctrMainArray = 0;
        currentService = service;
        currentRole="";
        currentScoreForScoreAtIndexPath = new Hashtable();

        List<Service> feasts = getFeasts(service.getServiceTypeID());
        if (feasts.size() > 0) {
            // The heading row is added only when at least one feast exists.
            addObject("\u0646\u064f\u0639\u064e\u064a\u0651\u0650\u062f \u0627\u0644\u064a\u0648\u0645 \u0644\u0650\u0640",TYPE_PRAYERBLOCKTITLE, "", "");
        }

        for (Service item : feasts)
            addObject(item.getServiceName(),TYPE_PRAYERBLOCKTITLE, "", "");

        addSeperator("Text");

        // Keeps texts meant for every user (UserTypeID 1) or for this userType, and either the
        // common choice (ChoiceID 1) or the withBishop choice.
        List<ServiceText> serviceTexts= daoSession.getServiceTextDao().queryBuilder().where(ServiceTextDao.Properties.ServiceID.eq(service.getServiceID()), ServiceTextDao.Properties.UserTypeID.in(1, userType), ServiceTextDao.Properties.ChoiceID.in(1, withBishop)).list();

        // Group texts by service part; where a part has several choices, keep the one matching withBishop
        Map<String, List<ServiceText>> groupedHashMap = new HashMap<>();
        for (final ServiceText item : serviceTexts) {
            String hashMapKey = item.getServicePart().toString();

            if (groupedHashMap.containsKey(hashMapKey)) {
                groupedHashMap.get(hashMapKey).add(item);
            } else {
                List<ServiceText> list = new ArrayList<ServiceText>();
                list.add(item);
                groupedHashMap.put(hashMapKey, list);
            }
        }
        List<ServiceText> finalList = new ArrayList<>();
        for (Map.Entry<String, List<ServiceText>> item : groupedHashMap.entrySet()) {
            // A part with a single text keeps it whatever its ChoiceID. A part with several texts
            // keeps only those whose ChoiceID equals withBishop. For example, part 5 with ChoiceID
            // 1 and 3 and withBishop 3 keeps only the 3; with withBishop 3 and two ChoiceID 1
            // texts, none is kept.
            if (item.getValue().size()==1)
                finalList.add(item.getValue().get(0));
            else
                for (final ServiceText item2 : item.getValue())
                    if (item2.getChoiceID() == withBishop)
                        finalList.add(item2);
        }

        // HashMap iteration order is unspecified, so the list is sorted by ServicePart ascending
        // to restore the order of the service.
        Collections.sort(finalList, new Comparator<ServiceText>() {
            @Override
            public int compare(final ServiceText object1, final ServiceText object2) {
                if (object1.getServicePart().equals(object2.getServicePart()))
                    return 0;
                return object1.getServicePart()<object2.getServicePart()?-1:1;
            }});

        // Must run before the loop below, because formatText reads daySaints for [Day].
        getDaySaints(service.getServiceTypeID());

        for (ServiceText item : finalList)  {
            // Type 1 texts become formatted text rows and type 3 texts become score rows holding
            // the ServiceText. Other types, such as the type 4 audio entries that getAudio looks
            // up, get no row.
            if (item.getServiceTextTypeID()==1)
                addObject(formatText(item.getServiceText()),TYPE_PRAYERELEMENTNOROLE, "", "");
            else if (item.getServiceTextTypeID()==3)
                addObject(item,TYPE_SCORE, "", "");
        }

        addSeperator("Text");
        return data;
    }

    /**
     * Returns the first type 4 text sharing the parent's ServiceID and ServicePart, or null when
     * there is none.
     */
    public ServiceText getAudio(ServiceText parent) {
        List<ServiceText> audio= daoSession.getServiceTextDao().queryBuilder().where(ServiceTextDao.Properties.ServiceID.eq(parent.getServiceID()), ServiceTextDao.Properties.ServicePart.eq(parent.getServicePart()),ServiceTextDao.Properties.ServiceTextTypeID.eq(4)).list();
        if (audio.size()>0)
            return audio.get(0);
        else
            return null;
    }

    /**
     * The argument is compared with ServiceID. The method returns the name of the first match, or
     * "" when nothing matches.
     */
    public  String getServiceName(int  serviceTypeID) {
       List<Service> services= daoSession.getServiceDao().queryBuilder().where(ServiceDao.Properties.ServiceID.eq(serviceTypeID)).list();
       if (services.size()>0)
           return services.get(0).getServiceName();
       else
            return "";
    }

    /**
     * String.replace swaps every occurrence of each placeholder. [bishop] becomes bishopName. The
     * church placeholders depend on churchName. The troparion placeholder becomes churchName[2] or
     * is removed. [Day] becomes daySaints, or a fixed text when daySaints is empty.
     */
    public String formatText(String textToFormat) {

        if (textToFormat.contains("[bishop]"))
            textToFormat = textToFormat.replace("[bishop]", bishopName);

        if (churchName.length>0) {
            // When a church is set, churchName[0] is matched against four names in turn. The
            // matching placeholder gets churchName[1] and the other four are blanked. With no
            // match, [church] gets churchName[1] plus a space. All five are always handled
            // together, so no bracketed placeholder stays visible.
            if (textToFormat.contains("[theotokos]") || textToFormat.contains("[cross]") || textToFormat.contains("[baptist]") || textToFormat.contains("[chrysostom]") || textToFormat.contains("[church]")) {
                if (churchName[0].contains("والدة الإله"))
                    textToFormat = textToFormat.replace("[theotokos]", churchName[1]).replace("[cross]", "").replace("[baptist]", "").replace("[chrysostom]", "").replace("[church]","");
                else if (churchName[0].contains("الصليب الكريم"))
                    textToFormat = textToFormat.replace("[theotokos]", "").replace("[cross]", churchName[1]).replace("[baptist]", "").replace("[chrysostom]", "").replace("[church]","");
                else if (churchName[0].contains("يوحنا المعمدان"))
                    textToFormat = textToFormat.replace("[theotokos]", "").replace("[cross]", "").replace("[baptist]", churchName[1]).replace("[chrysostom]", "").replace("[church]","");
                else if (churchName[0].contains("يوحنا الذهبي الفم"))
                    textToFormat = textToFormat.replace("[theotokos]", "").replace("[cross]", "").replace("[baptist]", "").replace("[chrysostom]", churchName[1]).replace("[church]","");
                else
                    textToFormat = textToFormat.replace("[theotokos]", "").replace("[cross]", "").replace("[baptist]", "").replace("[chrysostom]", "").replace("[church]", churchName[1]+" ");
            }
        }
        else {
            // With no church chosen, the four named placeholders are removed and [church] gets a
            // generic phrase.
            if (textToFormat.contains("[theotokos]") || textToFormat.contains("[cross]") || textToFormat.contains("[baptist]") || textToFormat.contains("[chrysostom]") || textToFormat.contains("[church]"))
                textToFormat = textToFormat.replace("[theotokos]", "").replace("[cross]", "").replace("[baptist]", "").replace("[chrysostom]", "").replace("[church]","والقدّيس (*) صاحب هذه الكنيسة المقدّسة وشفيع هذه الرعية المحروسة بالله ");
        }
        // A configured church must have at least three '-' separated parts whenever this
        // placeholder appears in a text.
        if (churchName.length>0 && textToFormat.contains("[طروبارية صاحب الكنيسة]"))
            textToFormat = textToFormat.replace("[طروبارية صاحب الكنيسة]",churchName[2]);
        else if (textToFormat.contains("[طروبارية صاحب الكنيسة]"))
            textToFormat = textToFormat.replace("[طروبارية صاحب الكنيسة]","");

        if (textToFormat.contains("[Day]")) {
            if (daySaints.length() > 0)
                textToFormat = textToFormat.replace("[Day]", daySaints);
            else
                textToFormat = textToFormat.replace("[Day]", "\u0648\u0627\u0644\u0642\u062f\u0651\u0650\u064a\u0633\u064e\u064a\u0646\u0650 \u0627\u0644\u0635\u0651\u0650\u062f\u0651\u0650\u064a\u0642\u064e\u064a\u0646\u0650 \u062c\u064e\u062f\u0651\u064e\u064a\u0651\u0650 \u0627\u0644\u0645\u064e\u0633\u064a\u062d\u0650 \u0627\u0644\u0625\u0644\u064e\u0647\u0650 \u064a\u064f\u0648\u0627\u0643\u064a\u0645\u064e \u0648\u062d\u064e\u0646\u0651\u064e\u0629\u064e\u060c");
        }
        return textToFormat;
    }

    /**
     * Lists the ZServicetoday rows whose timing falls on the selected local day, ordered by the
     * joined service's ztimingintervalinhrs, and sorts them into the three lists by service code.
     */
    public void getServicesToday()
    {

        servicesToday = new ArrayList();
        servicesTodayOther = new ArrayList();
        servicesTodayLent = new ArrayList();

        Locale locale = new Locale("en", "US");
        SimpleDateFormat  yearMonthDay = new SimpleDateFormat("yyyy-MM-dd",locale);

        // ztiming uses the same seconds and 31-year offset as zliturgicaldate. The window runs
        // from 00:00:00 to 23:59:59 of the selected local day.
        String  whereCondition = "strftime('%s','" + yearMonthDay.format(selectedDate.getTime()) + " 23:59:59') >= strftime('%s', datetime(ztiming,'unixepoch','31 years','localtime')) AND strftime('%s', datetime(ztiming,'unixepoch','31 years','localtime')) >= strftime('%s','"+yearMonthDay.format(selectedDate.getTime())+" 00:00:00')";
        // queryRawCreate appends this text after greenDAO's select from the table aliased T. The
        // leading comma adds ZSERVICE S to the FROM clause for the join.
        List<ZServicetoday> services=daoSession.getZServicetodayDao().queryRawCreate(", ZSERVICE S where T.ZSERVICE = S.Z_PK and "+whereCondition+" order by S.ztimingintervalinhrs").list();

        // Readings and Liturgy go to servicesToday, and the two marker strings follow directly
        // after Readings. Other codes with prayers go to servicesTodayOther if they are among the
        // eight listed codes, and to servicesTodayLent otherwise. Entries without prayers are
        // dropped.
        for (ZServicetoday item : services) {
             if (item.getZService().getZcode().equals("Readings") || item.getZService().getZcode().equals("Liturgy")) {
                 servicesToday.add(item);
                 if (item.getZService().getZcode().equals("Readings")) {
                     servicesToday.add("SalawatOther");
                     servicesToday.add("SalawatLent");
                 }
             }
             if (!item.getZService().getZcode().equals("Readings") && !item.getZService().getZcode().equals("Liturgy")) {
                 if (item.getPrayers().size()>0 && (item.getZService().getZcode().equals("MorningPrayer") || item.getZService().getZcode().equals("smallCompline") || item.getZService().getZcode().equals("metalipsi") || item.getZService().getZcode().equals("baptism") || item.getZService().getZcode().equals("marriage") || item.getZService().getZcode().equals("funerals") || item.getZService().getZcode().equals("paramega") || item.getZService().getZcode().equals("paramicros")))
                     servicesTodayOther.add(item);
                 else if (item.getPrayers().size()>0 && !item.getZService().getZcode().equals("MorningPrayer"))
                     servicesTodayLent.add(item);
             }
        }
    }

    /**
     * Adds a title row only when the block's music mode differs from the last one shown. Because
     * currentMusicMode is compared with !=, repeating the same object adds nothing.
     */
    public void displayMusicModeHeaderWithPrayerblock(ZContent item)
       {
           if (item != null && item.getZMusicmode1()!=null) {
               ZMusicmode musicmode = item.getZMusicmode1();

               if (currentMusicMode != musicmode) {
                   currentMusicMode=musicmode;

                   // For TodayMode, today's actual mode is resolved through the ZCASE row of
                   // currentServiceToday's ZToday and shown in parentheses after the generic text.
                   // This needs currentServiceToday to hold a value.
                   if (musicmode.getZcode().equals("TodayMode")) {
                       ZMusicmode musicmode1= daoSession.getZMusicmodeDao().queryBuilder().where(ZMusicmodeDao.Properties.Id.eq(getMusicModeIdByCase(currentServiceToday.getZToday().getZmusicmodecase()))).unique();
                       addObject(musicModeDictionary.get(musicmode.getZcode()).toString()+ (musicmode1!=null?" (" +musicModeDictionary.get(musicmode1.getZcode()).toString()+")":""),TYPE_PRAYERBLOCKTITLE, "","");
                   }
                   else
                       addObject(musicModeDictionary.get(musicmode.getZcode()).toString(),TYPE_PRAYERBLOCKTITLE, "","");
               }
           }
       }

    public void displayScoresWithPrayerBlock(ZContent item)
        {
            // The block's score contents are ordered by score file name, then by music mode.
            List<ZContent> scores= daoSession.getZContentDao().queryBuilder().where(ZContentDao.Properties.Zprayerblock.eq(item.getId())).orderAsc(ZContentDao.Properties.Zscorefilename).orderAsc(ZContentDao.Properties.Zmusicmode).list();

            addSeperator("Top");
            // In a TodayMode block, only scores whose music mode id equals today's mode from ZCASE
            // are kept; other blocks show every score.
            if (item.getZMusicmode()!=null && item.getZMusicmode().getZcode().equals("TodayMode")) {
                List<ZContent> scoresF = new ArrayList<>();

                Iterator iter = scores.iterator();
                while (iter.hasNext()) {
                    ZContent item1 = (ZContent) iter.next();
                    if (item1.getZMusicmode().getId().equals(getMusicModeIdByCase(currentServiceToday.getZToday().getZmusicmodecase()))) {
                      scoresF.add(item1);
                     }
                }

                iter = scoresF.iterator();
                while (iter.hasNext()) {
                    ZContent item1 = (ZContent) iter.next();

                    addObject(item1, TYPE_SCORE, "", "");
                    // After addObject, ctrMainArray - 1 is the row just added. For example, with
                    // 10 rows before, the score sits at row 10 and the counter becomes 11.
                    currentScoreForScoreAtIndexPath.put(ctrMainArray -1,item1);
                }
            }
            else {
                Iterator iter = scores.iterator();
                while (iter.hasNext()) {
                    ZContent item1 = (ZContent) iter.next();
                     addObject(item1, TYPE_SCORE, "", "");
                    currentScoreForScoreAtIndexPath.put(ctrMainArray -1,item1);
                }
            }
            addSeperator("Bottom");
        }

    /**
     * Appends to the four parallel lists together, so index i in each list describes the same row.
     * The counter moves with them.
     */
    public void addObject(Object key, int type, String role, String sourceInfo)
    {
        data.mainArray.add(key);
        data.typeArray.add(type);
        data.rolesArray.add(role);
        data.sourceInfoArray.add(sourceInfo);
        ctrMainArray++;
    }

    /**
     * The key ("Text", "Top" or "Bottom" here) is stored as the row's main value, with type
     * TYPE_SEPARATOR.
     */
    public void addSeperator(String key)
    {
        addObject(key,TYPE_SEPARATOR, "","");
    }

    /**
     * Returns true when the ZCASE row's entity number matches a Z_PRIMARYKEY entry with the given
     * name, meaning the case is of that entity kind.
     */
    public boolean isKindOfClassCase(Long zcase, String entity)
    {
        try (Cursor cursor = db.rawQuery("select count(*) from ZCASE c join Z_PRIMARYKEY pk on pk.Z_ENT = c.Z_ENT where c.Z_PK = "+ zcase + " and pk.Z_NAME = ?", new String[]{String.valueOf(entity)})) {
            cursor.moveToFirst();
            return cursor.getInt(0)>0;
        }
    }

    /**
     * Reads the ZMUSICMODE column of the given ZCASE row; callers compare it with ZMusicmode ids.
     */
    public Long getMusicModeIdByCase(Long zcase)
    {
        try (Cursor cursor = db.rawQuery("select c.ZMUSICMODE from ZCASE c join Z_PRIMARYKEY pk on pk.Z_ENT = c.Z_ENT where c.Z_PK = "+ zcase, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /**
     * Finds the earliest and latest ztoday dates, shifted by 31 years in local time, and widens
     * them to season bounds. A minimum in year Y becomes 1 September of Y, and a maximum in year Z
     * becomes 31 August of Z, whatever month each had.
     */
    public void getMinMaxDates()
    {

        Cursor cursor = db.rawQuery("select min(datetime(zliturgicaldate,'unixepoch','31 years','localtime')), max(datetime(zliturgicaldate,'unixepoch','31 years','localtime')) from ztoday", null);
        cursor.moveToFirst();
        String min = cursor.getString(0);
        String max = cursor.getString(1);
        cursor.close();

        // The SQL values look like "yyyy-MM-dd HH:MM:SS". parse reads only the leading date and
        // ignores the rest.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try
        {
            Date d1 = format.parse(min);
            dateMin = GregorianCalendar.getInstance();
            dateMin.setTime(d1);
            dateMin.set(Calendar.MONTH, Calendar.SEPTEMBER);
            dateMin.set(Calendar.DAY_OF_MONTH, 1);

            Date d2 = format.parse(max);
            dateMax  = GregorianCalendar.getInstance();
            dateMax.setTime(d2);
            dateMax.set(Calendar.MONTH, Calendar.AUGUST);
            dateMax.set(Calendar.DAY_OF_MONTH, 31);
        }
        catch (ParseException e)
        {
            // On a parse failure, a fixed September to August range is used. The time of day comes
            // from the current moment.
            dateMin  = GregorianCalendar.getInstance();
            dateMin.set(Calendar.YEAR, 2014);
            dateMin.set(Calendar.MONTH, Calendar.SEPTEMBER);
            dateMin.set(Calendar.DAY_OF_MONTH, 1);

            dateMax  = GregorianCalendar.getInstance();
            dateMax.set(Calendar.YEAR, 2015);
            dateMax.set(Calendar.MONTH, Calendar.AUGUST);
            dateMax.set(Calendar.DAY_OF_MONTH, 31);
        }
    }

    /**
     * An argument of 0 selects the current moment. Otherwise it is taken as milliseconds since the
     * epoch. Either way, the display string is rebuilt.
     */
    public void setSelectedDate(long i )
    {
        if (i!=0) {
            selectedDate = GregorianCalendar.getInstance();
            selectedDate.setTimeInMillis(i);
        }
        else {
            selectedDate = GregorianCalendar.getInstance();
        }
        // The Arabic (Lebanon) locale produces the weekday, day, month name and year in Arabic for
        // display.
        Locale locale = new Locale("ar", "LB");
        SimpleDateFormat  yearMonthDay = new SimpleDateFormat("E dd MMMM yyyy",locale);
        selectedDateString = yearMonthDay.format(selectedDate.getTime());
    }

    /**
     * Several ztoday rows can share one day. useLastEntry picks the latest of them and false picks
     * the earliest. After the date is converted, the service lists are rebuilt for the same
     * selected day.
     */
    public void getToday(boolean useLastEntry) {

        ZTodayDao todayEntity = daoSession.getZTodayDao();

        Locale locale = new Locale("en", "US");
        SimpleDateFormat  yearMonthDay = new SimpleDateFormat("yyyy-MM-dd",locale);

        // LIKE with the day followed by % matches any time on the selected day once the stored
        // value is shifted by 31 years.
        String dateCondition = "datetime(zliturgicaldate,'unixepoch','31 years','localtime') like '"+yearMonthDay.format(selectedDate.getTime())+"%'";

        if (useLastEntry)
            today=todayEntity.queryBuilder().where(new WhereCondition.StringCondition(dateCondition)).orderDesc(ZTodayDao.Properties.Zliturgicaldate).limit(1).unique();
        else
            today=todayEntity.queryBuilder().where(new WhereCondition.StringCondition(dateCondition)).orderAsc(ZTodayDao.Properties.Zliturgicaldate).limit(1).unique();

        // Stored liturgical dates are in seconds and 31 years behind; shift to the real date
        Calendar calendar = GregorianCalendar.getInstance();
        // Seconds are multiplied by 1000 for milliseconds, and the year is then raised by 31, so a
        // stored year Y reads as Y + 31.
        calendar.setTimeInMillis(today.getZliturgicaldate().getTime() * 1000);
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 31);
        // Only the loaded ZToday object gets the converted Date; nothing is written back to the
        // database here.
        today.setZliturgicaldate(calendar.getTime());
        // Refreshes servicesToday and the other two lists, so they match the day just loaded into
        // today.
        getServicesToday();
    }
}
