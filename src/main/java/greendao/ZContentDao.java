/*
 * Maps ZContent objects to and from the ZCONTENT SQLite table for greenDAO's AbstractDao. Column
 * order 0 to 9 is shared by Properties, createTable, bindValues and both readEntity methods, so
 * they must change together. Plain loads read one ZContent per row, while the deep methods build
 * one SELECT that LEFT JOINs the four referenced rows and fill the entity's to-one caches from the
 * same cursor. The chants query and the deep SELECT text are built once and cached on this DAO.
 * The deep methods and attachEntity use the DaoSession passed to the two-argument constructor.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.internal.SqlUtils;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for table ZCONTENT.
 */
public class ZContentDao extends AbstractDao<ZContent, Long> {

    public static final String TABLENAME = "ZCONTENT";

    /**
     * Properties of entity ZContent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal is the column index used for cursor offsets and, plus one, the statement
         * bind position; only Id is flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "Z_PK");
        public final static Property Ztitle = new Property(1, String.class, "ztitle", false, "ZTITLE");
        public final static Property Zname = new Property(2, String.class, "zname", false, "ZNAME");
        public final static Property Zaudiofilename = new Property(3, String.class, "zaudiofilename", false, "ZAUDIOFILENAME");
        public final static Property Zscorefilename = new Property(4, String.class, "zscorefilename", false, "ZSCOREFILENAME");
        public final static Property Zprayerblock = new Property(5, Long.class, "zprayerblock", false, "ZPRAYERBLOCK");
        public final static Property Zmusicmode = new Property(6, Long.class, "zmusicmode", false, "ZMUSICMODE");
        public final static Property Zaudiofile = new Property(7, Long.class, "zaudiofile", false, "ZAUDIOFILE");
        public final static Property Zimagefile = new Property(8, Long.class, "zimagefile", false, "ZIMAGEFILE");
        public final static Property Zmusicmode1 = new Property(9, Long.class, "zmusicmode1", false, "ZMUSICMODE1");
    };

    /**
     * Set only by the two-argument constructor; handed to attached entities and used to reach the
     * ZMusicmode and ZFile DAOs for deep loads.
     */
    private DaoSession daoSession;


    public ZContentDao(DaoConfig config) {
        super(config);
    }
    
    public ZContentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Z_PK is declared INTEGER PRIMARY KEY, so in SQLite it aliases the rowid and an insert
        // without an id gets one assigned.
        db.execSQL("CREATE TABLE " + constraint + "'ZCONTENT' (" + //
                "'Z_PK' INTEGER PRIMARY KEY ," + // 0: id
                "'ZTITLE' TEXT," + // 1: ztitle
                "'ZNAME' TEXT," + // 2: zname
                "'ZAUDIOFILENAME' TEXT," + // 3: zaudiofilename
                "'ZSCOREFILENAME' TEXT," + // 4: zscorefilename
                "'ZPRAYERBLOCK' INTEGER," + // 5: zprayerblock
                "'ZMUSICMODE' INTEGER," + // 6: zmusicmode
                "'ZAUDIOFILE' INTEGER," + // 7: zaudiofile
                "'ZIMAGEFILE' INTEGER," + // 8: zimagefile
                "'ZMUSICMODE1' INTEGER);"); // 9: zmusicmode1
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ZCONTENT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ZContent entity) {
        // Statements are reused, so old bindings are cleared first; any field left unbound below
        // is then written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based: property ordinal 0 goes to parameter 1, and ordinal 9
            // goes to parameter 10.
            stmt.bindLong(1, id);
        }
 
        String ztitle = entity.getZtitle();
        if (ztitle != null) {
            stmt.bindString(2, ztitle);
        }
 
        String zname = entity.getZname();
        if (zname != null) {
            stmt.bindString(3, zname);
        }
 
        String zaudiofilename = entity.getZaudiofilename();
        if (zaudiofilename != null) {
            stmt.bindString(4, zaudiofilename);
        }
 
        String zscorefilename = entity.getZscorefilename();
        if (zscorefilename != null) {
            stmt.bindString(5, zscorefilename);
        }
 
        Long zprayerblock = entity.getZprayerblock();
        if (zprayerblock != null) {
            stmt.bindLong(6, zprayerblock);
        }
 
        Long zmusicmode = entity.getZmusicmode();
        if (zmusicmode != null) {
            stmt.bindLong(7, zmusicmode);
        }
 
        Long zaudiofile = entity.getZaudiofile();
        if (zaudiofile != null) {
            stmt.bindLong(8, zaudiofile);
        }
 
        Long zimagefile = entity.getZimagefile();
        if (zimagefile != null) {
            stmt.bindLong(9, zimagefile);
        }
 
        Long zmusicmode1 = entity.getZmusicmode1();
        if (zmusicmode1 != null) {
            stmt.bindLong(10, zmusicmode1);
        }
    }

    @Override
    protected void attachEntity(ZContent entity) {
        super.attachEntity(entity);
        // Gives the entity the session it needs for relation getters and for delete, update and
        // refresh.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row: 0 for plain queries, and
        // possibly later in joined ones.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public ZContent readEntity(Cursor cursor, int offset) {
        // isNull is checked before each read so NULL columns become null fields rather than 0 or
        // an empty value.
        ZContent entity = new ZContent( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ztitle
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // zname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // zaudiofilename
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // zscorefilename
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // zprayerblock
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // zmusicmode
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // zaudiofile
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // zimagefile
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // zmusicmode1
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ZContent entity, int offset) {
        // Overwrites every field of an existing object in place; the key setters leave relation
        // caches alone, and the to-one getters detect a changed key themselves.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setZtitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setZname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setZaudiofilename(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setZscorefilename(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setZprayerblock(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setZmusicmode(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setZaudiofile(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setZimagefile(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setZmusicmode1(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ZContent entity, long rowId) {
        // rowId is the id SQLite assigned; writing it back lets the same object be updated or
        // deleted afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ZContent entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true permits update calls for this entity type.
        return true;
    }
    
    /** Internal query to resolve the "chants" to-many relationship of ZContent. */
    public List<ZContent> _queryZContent_Chants(Long zprayerblock) {
        // Building is guarded by the DAO's lock so only one Query is created and kept in
        // zContent_ChantsQuery.
        synchronized (this) {
            if (zContent_ChantsQuery == null) {
                QueryBuilder<ZContent> queryBuilder = queryBuilder();
                // eq(null) creates a placeholder parameter at index 0; the real value is set on
                // each call below.
                queryBuilder.where(Properties.Zprayerblock.eq(null));
                zContent_ChantsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns the query instance for the calling thread, so setting its
        // parameter does not disturb the same query used on other threads.
        Query<ZContent> query = zContent_ChantsQuery.forCurrentThread();
        query.setParameter(0, zprayerblock);
        return query.list();
    }

    private String selectDeep;

    protected String getSelectDeep() {
        // Built on first use and reused for every deep load afterwards.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Column blocks appear in the order T, T0, T1, T2, T3; loadCurrentDeep reads them back
            // at offsets in the same order, so both must change together.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getZMusicmodeDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getZFileDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T2", daoSession.getZFileDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T3", daoSession.getZMusicmodeDao().getAllColumns());
            builder.append(" FROM ZCONTENT T");
            // LEFT JOIN keeps the content row when a key is null or matches no row; the joined
            // columns are then NULL.
            builder.append(" LEFT JOIN ZMUSICMODE T0 ON T.'ZMUSICMODE'=T0.'Z_PK'");
            builder.append(" LEFT JOIN ZFILE T1 ON T.'ZAUDIOFILE'=T1.'Z_PK'");
            builder.append(" LEFT JOIN ZFILE T2 ON T.'ZIMAGEFILE'=T2.'Z_PK'");
            builder.append(" LEFT JOIN ZMUSICMODE T3 ON T.'ZMUSICMODE1'=T3.'Z_PK'");
            // The trailing space lets callers append WHERE or another clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected ZContent loadCurrentDeep(Cursor cursor, boolean lock) {
        // ZContent's 10 columns come first, so the first joined block starts at offset 10.
        ZContent entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        ZMusicmode zMusicmode = loadCurrentOther(daoSession.getZMusicmodeDao(), cursor, offset);
        // The object setter also records the key as resolved, so a later getZMusicmode does not
        // query again for this entity.
        entity.setZMusicmode(zMusicmode);
        // Each step advances by the width of the block just read; ZFile appears twice, first for
        // audio and then for the image.
        offset += daoSession.getZMusicmodeDao().getAllColumns().length;

        ZFile zFile = loadCurrentOther(daoSession.getZFileDao(), cursor, offset);
        entity.setZFile(zFile);
        offset += daoSession.getZFileDao().getAllColumns().length;

        ZFile zFileImage = loadCurrentOther(daoSession.getZFileDao(), cursor, offset);
        entity.setZFileImage(zFileImage);
        offset += daoSession.getZFileDao().getAllColumns().length;

        ZMusicmode zMusicmode1 = loadCurrentOther(daoSession.getZMusicmodeDao(), cursor, offset);
        entity.setZMusicmode1(zMusicmode1);

        return entity;    
    }

    public ZContent loadDeep(Long key) {
        // The WHERE clause built below binds a single value, so a table with a multi-column key is
        // rejected first.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        // Works on a copy so the cached SELECT text is not altered.
        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds the T-qualified primary key condition whose placeholder is filled from keyArray.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[]{ key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null; a first row that is not also the last means several rows matched,
            // which is treated as an error.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because this single load does not already hold the identity scope lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every outcome, including the null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ZContent objects. */
    public List<ZContent> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<ZContent> list = new ArrayList<ZContent>(count);
        
        // An empty cursor returns an empty list without touching the identity scope.
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The lock is taken once for the whole batch with room reserved for count entries,
                // so loadCurrentDeep is called with lock false for each row.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally keeps a failing row from leaving the identity scope locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    protected List<ZContent> loadDeepAllAndCloseCursor(Cursor cursor) {
        // Closes the cursor even when reading a row throws.
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<ZContent> queryDeep(String where, String... selectionArg) {
        // where is appended as given to the deep SELECT, so it must be a full clause such as WHERE
        // T.ZNAME = ? with columns qualified by the T alias, since the joined tables also have a
        // Z_PK column; selectionArg fills the ? placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
    /**
     * Null until the first _queryZContent_Chants call, then reused for every later call.
     */
    private Query<ZContent> zContent_ChantsQuery;

}
