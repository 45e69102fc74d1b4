/*
 * Maps ZPrayerelement objects to the six-column ZPRAYERELEMENT table through greenDAO's
 * AbstractDao. The Properties ordinals, the column order in createTable, the bind positions in
 * bindValues and the cursor offsets in both readEntity methods all follow one order, so a column
 * added or moved must change all four together. The base class calls bindValues when writing,
 * readEntity and readKey when loading, and updateKeyAfterInsert once SQLite has assigned a row id.
 * _queryZContent_PrayerElements serves a to-many relationship by selecting every element with a
 * given ZPRAYERBLOCK.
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
 * DAO for table "ZPRAYERELEMENT".
*/
public class ZPrayerelementDao extends AbstractDao<ZPrayerelement, Long> {

    public static final String TABLENAME = "ZPRAYERELEMENT";

    /**
     * Properties of entity ZPrayerelement.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes this the key property, and each ordinal
         * doubles as the cursor offset used in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "Z_PK");
        public final static Property Ztext = new Property(1, String.class, "ztext", false, "ZTEXT");
        public final static Property Zintro = new Property(2, String.class, "zintro", false, "ZINTRO");
        public final static Property Zrepeat = new Property(3, Integer.class, "zrepeat", false, "ZREPEAT");
        public final static Property Zdisplayinbold = new Property(4, Integer.class, "zdisplayinbold", false, "ZDISPLAYINBOLD");
        public final static Property Zprayerblock = new Property(5, Long.class, "zprayerblock", false, "ZPRAYERBLOCK");
    };

    /**
     * Built once on first use by _queryZContent_PrayerElements and reused afterwards, with the
     * build guarded by synchronizing on this DAO.
     */
    private Query<ZPrayerelement> zContent_PrayerElementsQuery;

    public ZPrayerelementDao(DaoConfig config) {
        super(config);
    }
    
    public ZPrayerelementDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Z_PK is an INTEGER PRIMARY KEY, so SQLite treats it as the row id and assigns a value
        // when an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "'ZPRAYERELEMENT' (" + //
                "'Z_PK' INTEGER PRIMARY KEY ," + // 0: id
                "'ZTEXT' TEXT," + // 1: ztext
                "'ZINTRO' TEXT," + // 2: zintro
                "'ZREPEAT' INTEGER," + // 3: zrepeat
                "'ZDISPLAYINBOLD' INTEGER," + // 4: zdisplayinbold
                "'ZPRAYERBLOCK' INTEGER);"); // 5: zprayerblock
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ZPRAYERELEMENT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ZPrayerelement entity) {
        // The statement is reused, so old bindings are cleared first. Any parameter not bound
        // below then stays NULL, which is how null fields reach the table.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Each field binds at its property ordinal plus one, e.g. zprayerblock with ordinal 5
            // binds at position 6.
            stmt.bindLong(1, id);
        }
 
        String ztext = entity.getZtext();
        if (ztext != null) {
            stmt.bindString(2, ztext);
        }
 
        String zintro = entity.getZintro();
        if (zintro != null) {
            stmt.bindString(3, zintro);
        }
 
        Integer zrepeat = entity.getZrepeat();
        if (zrepeat != null) {
            stmt.bindLong(4, zrepeat);
        }
 
        Integer zdisplayinbold = entity.getZdisplayinbold();
        if (zdisplayinbold != null) {
            stmt.bindLong(5, zdisplayinbold);
        }
 
        Long zprayerblock = entity.getZprayerblock();
        if (zprayerblock != null) {
            stmt.bindLong(6, zprayerblock);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the entity's columns start anywhere in the cursor row, so the key is
        // read at offset plus 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ZPrayerelement readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a SQL NULL becomes a Java null instead of a
        // number read from it.
        ZPrayerelement entity = new ZPrayerelement( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ztext
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // zintro
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // zrepeat
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // zdisplayinbold
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // zprayerblock
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ZPrayerelement entity, int offset) {
        // Overwrites every field of an existing object in place, using the same column order as
        // the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setZtext(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setZintro(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setZrepeat(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setZdisplayinbold(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setZprayerblock(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ZPrayerelement entity, long rowId) {
        // Copies the SQLite-assigned row id into the entity so later loads, updates and deletes
        // can find the row by its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ZPrayerelement entity) {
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
    
    /** Internal query to resolve the "prayerElements" to-many relationship of ZContent. */
    public List<ZPrayerelement> _queryZContent_PrayerElements(Long zprayerblock) {
        // The lock covers only the lazy build, so two threads cannot both create the query;
        // running it happens outside the lock.
        synchronized (this) {
            if (zContent_PrayerElementsQuery == null) {
                QueryBuilder<ZPrayerelement> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0; the real value is set on each call
                // below.
                queryBuilder.where(Properties.Zprayerblock.eq(null));
                zContent_PrayerElementsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own query instance, so setting its
        // parameter does not disturb other threads using the shared query.
        Query<ZPrayerelement> query = zContent_PrayerElementsQuery.forCurrentThread();
        query.setParameter(0, zprayerblock);
        // Returns every matching row as an entity, or an empty list when none match.
        return query.list();
    }

}
