/*
 * Maps ZFeast entities to and from the ZFEAST table for the greenDAO AbstractDao base. Its three
 * columns are the Z_PK key, a title and a ZFILE integer that ZFeast.getZFile resolves into a
 * ZFile. Binding and reading follow the column order numbered in Properties and createTable. When
 * the DAO has a session, attachEntity gives it to each entity, which getZFile then needs to load
 * the related row.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ZFEAST".
*/
public class ZFeastDao extends AbstractDao<ZFeast, Long> {

    public static final String TABLENAME = "ZFEAST";

    /**
     * Properties of entity ZFeast.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "Z_PK");
        public final static Property Ztitle = new Property(1, String.class, "ztitle", false, "ZTITLE");
        /**
         * Holds the ZFile row key that ZFeast.getZFile loads; it is the third column, position 2.
         */
        public final static Property Zfile = new Property(2, Long.class, "zfile", false, "ZFILE");
    };

    /**
     * Null when the one-argument constructor is used; entities attached then get a null session
     * and throw when getZFile has to load.
     */
    private DaoSession daoSession;


    public ZFeastDao(DaoConfig config) {
        super(config);
    }
    
    public ZFeastDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property positions, because readEntity reads by
        // position.
        db.execSQL("CREATE TABLE " + constraint + "'ZFEAST' (" + //
                "'Z_PK' INTEGER PRIMARY KEY ," + // 0: id
                "'ZTITLE' TEXT," + // 1: ztitle
                "'ZFILE' INTEGER);"); // 2: zfile
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ZFEAST'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ZFeast entity) {
        // Cleared so null fields are inserted as NULL instead of keeping values bound for an
        // earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves Z_PK NULL, so SQLite assigns the row id and updateKeyAfterInsert
            // copies it back.
            stmt.bindLong(1, id);
        }
 
        String ztitle = entity.getZtitle();
        if (ztitle != null) {
            stmt.bindString(2, ztitle);
        }
 
        Long zfile = entity.getZfile();
        if (zfile != null) {
            // The reference is stored as a plain integer; createTable declares no constraint on
            // it.
            stmt.bindLong(3, zfile);
        }
    }

    @Override
    protected void attachEntity(ZFeast entity) {
        // The base attach runs first, then the entity gets the session that getZFile uses to reach
        // the ZFile DAO.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset; a NULL column gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ZFeast readEntity(Cursor cursor, int offset) {
        // isNull guards each column because getLong and getString on NULL would not give a typed
        // null for the Long fields.
        ZFeast entity = new ZFeast( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ztitle
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // zfile
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ZFeast entity, int offset) {
        // Same mapping as the constructor form, applied in place; keep the two in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setZtitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setZfile(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ZFeast entity, long rowId) {
        // Stores the row id SQLite assigned on insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ZFeast entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class update these entities.
        return true;
    }
    
}
