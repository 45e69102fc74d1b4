/*
 * Maps ZPrayer entities to and from the ZPRAYER table for the greenDAO AbstractDao base. The five
 * columns are the Z_PK key, an Integer sequence value and three Long references. bindValues writes
 * them at 1-based statement positions, and the readEntity methods read them at a caller-given
 * cursor offset, so both follow the column order numbered in Properties and createTable. When
 * built with a session, the DAO passes it to every entity it attaches.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ZPRAYER".
*/
public class ZPrayerDao extends AbstractDao<ZPrayer, Long> {

    public static final String TABLENAME = "ZPRAYER";

    /**
     * Properties of entity ZPrayer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column position readEntity adds to the offset; Id on
         * Z_PK is the only primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "Z_PK");
        /**
         * The only Integer column; the other non-key columns are Long, so readEntity uses getInt
         * at position 1 alone.
         */
        public final static Property Zsequenceamongsiblings = new Property(1, Integer.class, "zsequenceamongsiblings", false, "ZSEQUENCEAMONGSIBLINGS");
        public final static Property Zprayerblock = new Property(2, Long.class, "zprayerblock", false, "ZPRAYERBLOCK");
        public final static Property Zprayertype = new Property(3, Long.class, "zprayertype", false, "ZPRAYERTYPE");
        public final static Property Zinservicepart = new Property(4, Long.class, "zinservicepart", false, "ZINSERVICEPART");
    };

    /**
     * Stays null when the one-argument constructor builds the DAO, and attachEntity then passes
     * null along.
     */
    private DaoSession daoSession;


    public ZPrayerDao(DaoConfig config) {
        super(config);
    }
    
    public ZPrayerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declared in Property order, which readEntity relies on since it reads by position.
        db.execSQL("CREATE TABLE " + constraint + "'ZPRAYER' (" + //
                "'Z_PK' INTEGER PRIMARY KEY ," + // 0: id
                "'ZSEQUENCEAMONGSIBLINGS' INTEGER," + // 1: zsequenceamongsiblings
                "'ZPRAYERBLOCK' INTEGER," + // 2: zprayerblock
                "'ZPRAYERTYPE' INTEGER," + // 3: zprayertype
                "'ZINSERVICEPART' INTEGER);"); // 4: zinservicepart
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ZPRAYER'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ZPrayer entity) {
        // Bindings survive between executions of the reused statement, so they are cleared before
        // each entity is bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves Z_PK NULL, so SQLite assigns the row id and updateKeyAfterInsert
            // writes it back.
            stmt.bindLong(1, id);
        }
 
        Integer zsequenceamongsiblings = entity.getZsequenceamongsiblings();
        if (zsequenceamongsiblings != null) {
            // The Integer is widened to long, the only width SQLiteStatement binds integers at.
            stmt.bindLong(2, zsequenceamongsiblings);
        }
 
        Long zprayerblock = entity.getZprayerblock();
        if (zprayerblock != null) {
            // Long references bind as they are; each null one is left unbound and stored as NULL.
            stmt.bindLong(3, zprayerblock);
        }
 
        Long zprayertype = entity.getZprayertype();
        if (zprayertype != null) {
            stmt.bindLong(4, zprayertype);
        }
 
        Long zinservicepart = entity.getZinservicepart();
        if (zinservicepart != null) {
            stmt.bindLong(5, zinservicepart);
        }
    }

    @Override
    protected void attachEntity(ZPrayer entity) {
        super.attachEntity(entity);
        // Runs after the base attach so the entity receives this DAO's session, or null if none
        // was given.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the slice at offset; NULL gives null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ZPrayer readEntity(Cursor cursor, int offset) {
        // Each read is guarded by isNull because getInt and getLong return primitives and cannot
        // express a missing value.
        ZPrayer entity = new ZPrayer( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // zsequenceamongsiblings
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // zprayerblock
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // zprayertype
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // zinservicepart
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ZPrayer entity, int offset) {
        // Refreshes an existing instance with the same mapping as the constructor form above; the
        // two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setZsequenceamongsiblings(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setZprayerblock(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setZprayertype(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setZinservicepart(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ZPrayer entity, long rowId) {
        // Copies the row id SQLite assigned on insert into the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ZPrayer entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that these entities may be updated.
        return true;
    }
    
}
