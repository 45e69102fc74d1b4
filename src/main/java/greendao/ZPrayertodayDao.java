/*
 * Maps ZPrayertoday objects to the two-column ZPRAYERTODAY table through greenDAO's AbstractDao.
 * The Properties ordinals, createTable, the bindValues positions (ordinal plus one) and the
 * readEntity offsets share one column order, so they must change together.
 * _queryZServicetoday_Prayers backs ZServicetoday.getPrayers by selecting every row whose
 * ZSERVICETODAY equals the given key.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table "ZPRAYERTODAY".
*/
public class ZPrayertodayDao extends AbstractDao<ZPrayertoday, Long> {

    public static final String TABLENAME = "ZPRAYERTODAY";

    /**
     * Properties of entity ZPrayertoday.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "Z_PK");
        public final static Property Zservicetoday = new Property(1, Long.class, "zservicetoday", false, "ZSERVICETODAY");
    };

    /**
     * Lazily built query shared by all callers, created under the DAO's own lock.
     */
    private Query<ZPrayertoday> zServicetoday_PrayersQuery;

    public ZPrayertodayDao(DaoConfig config) {
        super(config);
    }
    
    public ZPrayertodayDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Z_PK is an INTEGER PRIMARY KEY, which aliases the SQLite row id, so inserting with a
        // null id lets SQLite pick the key.
        db.execSQL("CREATE TABLE " + constraint + "'ZPRAYERTODAY' (" + //
                "'Z_PK' INTEGER PRIMARY KEY ," + // 0: id
                "'ZSERVICETODAY' INTEGER);"); // 1: zservicetoday
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ZPRAYERTODAY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ZPrayertoday entity) {
        // Clearing first matters because the statement is reused: a null zservicetoday left
        // unbound is then written as NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long zservicetoday = entity.getZservicetoday();
        if (zservicetoday != null) {
            stmt.bindLong(2, zservicetoday);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column sits first among the entity's columns, which begin at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ZPrayertoday readEntity(Cursor cursor, int offset) {
        // A NULL column becomes a Java null instead of being read as a number.
        ZPrayertoday entity = new ZPrayertoday( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // zservicetoday
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ZPrayertoday entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setZservicetoday(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ZPrayertoday entity, long rowId) {
        // Writes the row id from the insert back into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ZPrayertoday entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "prayers" to-many relationship of ZServicetoday. */
    public List<ZPrayertoday> _queryZServicetoday_Prayers(Long zservicetoday) {
        // Synchronizing only around the lazy build keeps two threads from both building the query.
        synchronized (this) {
            if (zServicetoday_PrayersQuery == null) {
                QueryBuilder<ZPrayertoday> queryBuilder = queryBuilder();
                // The null here is a placeholder for parameter 0 and is replaced on every call.
                queryBuilder.where(Properties.Zservicetoday.eq(null));
                zServicetoday_PrayersQuery = queryBuilder.build();
            }
        }
        // Each thread gets its own copy of the query, so setParameter and list cannot mix one
        // thread's key with another's.
        Query<ZPrayertoday> query = zServicetoday_PrayersQuery.forCurrentThread();
        query.setParameter(0, zservicetoday);
        return query.list();
    }

}
