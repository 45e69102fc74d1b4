/*
 * Maps ServiceText entities to and from rows of SERVICE_TEXT for the greenDAO AbstractDao base.
 * bindValues writes the nine fields into a compiled statement at 1-based positions. readKey and
 * the two readEntity methods read them back from a cursor at a caller-given offset.
 * updateKeyAfterInsert stores the row id SQLite assigns. All of these depend on one column order,
 * the one numbered in Properties and createTable. The DAO also lists the rows whose SID matches a
 * given value, using one cached query that each thread reuses with its own parameter, and unlike
 * ServiceDao it keeps no session for its entities.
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
 * DAO for table "SERVICE_TEXT".
*/
public class ServiceTextDao extends AbstractDao<ServiceText, Long> {

    public static final String TABLENAME = "SERVICE_TEXT";

    /**
     * Properties of entity ServiceText.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column position that readEntity adds to the cursor
         * offset; Id, on "_id", is the only primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ServiceTextID = new Property(1, Integer.class, "ServiceTextID", false, "SERVICE_TEXT_ID");
        public final static Property ServiceText = new Property(2, String.class, "ServiceText", false, "SERVICE_TEXT");
        public final static Property ServiceTextTypeID = new Property(3, Integer.class, "ServiceTextTypeID", false, "SERVICE_TEXT_TYPE_ID");
        public final static Property ServiceID = new Property(4, Integer.class, "ServiceID", false, "SERVICE_ID");
        public final static Property UserTypeID = new Property(5, Integer.class, "UserTypeID", false, "USER_TYPE_ID");
        public final static Property ChoiceID = new Property(6, Integer.class, "ChoiceID", false, "CHOICE_ID");
        public final static Property ServicePart = new Property(7, Integer.class, "ServicePart", false, "SERVICE_PART");
        public final static Property SID = new Property(8, Long.class, "SID", false, "SID");
    };

    /**
     * Built on the first call to _queryService_ServiceTexts and reused after that; it is created
     * while holding this DAO's monitor.
     */
    private Query<ServiceText> service_ServiceTextsQuery;

    public ServiceTextDao(DaoConfig config) {
        super(config);
    }
    
    public ServiceTextDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in the same order as the Property positions, because readEntity
        // reads them by position and not by name.
        db.execSQL("CREATE TABLE " + constraint + "'SERVICE_TEXT' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'SERVICE_TEXT_ID' INTEGER," + // 1: ServiceTextID
                "'SERVICE_TEXT' TEXT," + // 2: ServiceText
                "'SERVICE_TEXT_TYPE_ID' INTEGER," + // 3: ServiceTextTypeID
                "'SERVICE_ID' INTEGER," + // 4: ServiceID
                "'USER_TYPE_ID' INTEGER," + // 5: UserTypeID
                "'CHOICE_ID' INTEGER," + // 6: ChoiceID
                "'SERVICE_PART' INTEGER," + // 7: ServicePart
                "'SID' INTEGER);"); // 8: SID
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL throw instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SERVICE_TEXT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ServiceText entity) {
        // Cleared because bindings survive between executions of a reused statement; without this,
        // a null field could keep the value bound for an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves "_id" NULL, letting SQLite assign the row id on insert;
        // updateKeyAfterInsert then writes it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer ServiceTextID = entity.getServiceTextID();
        if (ServiceTextID != null) {
            stmt.bindLong(2, ServiceTextID);
        }
 
        String ServiceText = entity.getServiceText();
        if (ServiceText != null) {
            // Text is bound as a string; a null text is left unbound and so stored as NULL.
            stmt.bindString(3, ServiceText);
        }
 
        Integer ServiceTextTypeID = entity.getServiceTextTypeID();
        if (ServiceTextTypeID != null) {
            stmt.bindLong(4, ServiceTextTypeID);
        }
 
        Integer ServiceID = entity.getServiceID();
        if (ServiceID != null) {
            stmt.bindLong(5, ServiceID);
        }
 
        Integer UserTypeID = entity.getUserTypeID();
        if (UserTypeID != null) {
            stmt.bindLong(6, UserTypeID);
        }
 
        Integer ChoiceID = entity.getChoiceID();
        if (ChoiceID != null) {
            stmt.bindLong(7, ChoiceID);
        }
 
        Integer ServicePart = entity.getServicePart();
        if (ServicePart != null) {
            stmt.bindLong(8, ServicePart);
        }
 
        Long SID = entity.getSID();
        if (SID != null) {
            // SID is already a Long and binds without widening, unlike the Integer fields above
            // it.
            stmt.bindLong(9, SID);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of the slice at offset; a NULL column gives a null
        // key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ServiceText readEntity(Cursor cursor, int offset) {
        // isNull guards each read because getInt and getLong return primitives; getLong is used
        // only at positions 0 and 8, the two Long fields.
        ServiceText entity = new ServiceText( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // ServiceTextID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ServiceText
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // ServiceTextTypeID
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // ServiceID
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // UserTypeID
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // ChoiceID
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // ServicePart
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // SID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ServiceText entity, int offset) {
        // Same mapping as the constructor form above, applied to an existing instance; the two
        // must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServiceTextID(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setServiceText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setServiceTextTypeID(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setServiceID(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setUserTypeID(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setChoiceID(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setServicePart(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setSID(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ServiceText entity, long rowId) {
        // Stores the row id SQLite assigned during insert so the entity now carries its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ServiceText entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class treat these entities as updatable.
        return true;
    }
    
    /** Internal query to resolve the "serviceTexts" to-many relationship of Service. */
    public List<ServiceText> _queryService_ServiceTexts(Long SID) {
        // Only the lazy creation is locked, so two threads making the first call at once still
        // build a single query; binding and listing run outside the lock.
        synchronized (this) {
            if (service_ServiceTextsQuery == null) {
                QueryBuilder<ServiceText> queryBuilder = queryBuilder();
                // eq(null) puts a placeholder parameter into the WHERE clause on SID; setParameter
                // supplies its real value on each call.
                queryBuilder.where(Properties.SID.eq(null));
                service_ServiceTextsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance tied to the calling thread, so setting its
        // parameter does not disturb one another thread is running.
        Query<ServiceText> query = service_ServiceTextsQuery.forCurrentThread();
        // Index 0 is the single placeholder from the where clause; a SID of 12, for example, lists
        // every row whose SID column equals 12.
        query.setParameter(0, SID);
        // Runs the query and loads every matching row into the returned list at once.
        return query.list();
    }

}
