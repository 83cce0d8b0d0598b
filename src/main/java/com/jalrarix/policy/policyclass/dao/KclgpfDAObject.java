/*
 * Sets up a StandardDAObject subclass whose table name, key fields, column names, bean class name
 * and error message are kept as encoded constants, which decode turns into strings when the class
 * is initialised. Each constructor copies five of those strings into the shared KEY_FIELDS array.
 * initDBSetting passes the table name, database environment, bean class, key fields and column
 * order to fields inherited from StandardDAObject. Create, update and single-object delete are
 * refused with an ApplicationException carrying the same stored message, while deleteList goes on
 * to the base class. The validate hooks let every object through.
 */
package com.jalrarix.policy.policyclass.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.util.List;

public class KclgpfDAObject  extends StandardDAObject  {
    /**
     * Static initialisers run in source order, so this runs before the static block below; decode
     * is a static method and can already be called here.
     */
    public static final String TABLE_NAME = decode("");

    public static final String[] KEY_FIELDS;

    /**
     * Holds the thirteen decoded strings. Indices 0 to 4 serve as key fields, 5 as the read-only
     * message and 9 as the bean class name; every index except 5 and 9 is also added as a column.
     */
    private static String[] stringTable;

    static {
        String[] strings = new String[13];
        strings[0] = decode("");
        strings[1] = decode("");
        strings[2] = decode("");
        strings[3] = decode("");
        strings[4] = decode("");
        strings[5] = decode("");
        strings[6] = decode("");
        strings[7] = decode("");
        strings[8] = decode("");
        strings[9] = decode("");
        strings[10] = decode("");
        strings[11] = decode("");
        strings[12] = decode("");
        stringTable = strings;
        // Only the array is allocated here; its five slots stay null until a constructor fills
        // them.
        KEY_FIELDS = new String[5];
    }

    // XOR-decodes an embedded string with a repeating five-value key
    private static String decode(String encoded) {
        // Works on a character copy of the same length. The key depends only on the position:
        // index 7 uses the entry for 7 % 5 = 2, and the keys repeat every five characters.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 8;
                    break;
                case 1:
                    key = 3;
                    break;
                case 2:
                    key = 37;
                    break;
                case 3:
                    key = 54;
                    break;
                default:
                    key = 28;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning makes equal decoded strings come back as one shared String instance.
        return new String(chars).intern();
    }



    public KclgpfDAObject() {
        super();
        // Writes stringTable[4] down to stringTable[0] into the static array in reverse order.
        // Every construction writes the same values, so all instances see the same keys.
        KEY_FIELDS[0] = stringTable[4];
        KEY_FIELDS[1] = stringTable[3];
        KEY_FIELDS[2] = stringTable[2];
        KEY_FIELDS[3] = stringTable[1];
        KEY_FIELDS[4] = stringTable[0];
    }


    public KclgpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
        // Same reverse-order fill as the no-argument constructor, done after super(...) returns.
        KEY_FIELDS[0] = stringTable[4];
        KEY_FIELDS[1] = stringTable[3];
        KEY_FIELDS[2] = stringTable[2];
        KEY_FIELDS[3] = stringTable[1];
        KEY_FIELDS[4] = stringTable[0];
    }

    /**
     * None of the three validation hooks throws, so no object is turned away at this stage.
     */
    protected void validateCreate(AbstractBaseObject obj) throws ApplicationException {
        // do nothing
        // place holder for validation
    }

    protected void validateUpdate(AbstractBaseObject obj) throws ApplicationException {
        // do nothing
        // place holder for validation
    }

    protected void validateDelete(AbstractBaseObject obj) throws ApplicationException {
        // do nothing
        // place holder for validation
    }

    /**
     * initializes the database settings for this particular StandardDAO object
     */
    protected void initDBSetting() {

        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;

        // The bean class is looked up by name only while the static cachedBeanClass is still null;
        // after that the cached Class is reused.
        beanClass = cachedBeanClass == null ? (cachedBeanClass = classForName(stringTable[9])) : cachedBeanClass;
        // keyFields refers to the static KEY_FIELDS array itself, not a copy, so whatever a
        // constructor writes into it is seen through keyFields as well.
        keyFields = KEY_FIELDS;
        // vecDBColumn receives eleven entries in this order. The key strings 4, 3, 2, 1 and 0 keep
        // their key order with other columns between them, and entries 5 and 9 are never added.
        vecDBColumn.add(stringTable[4]);
        vecDBColumn.add(stringTable[3]);
        vecDBColumn.add(stringTable[11]);
        vecDBColumn.add(stringTable[2]);
        vecDBColumn.add(stringTable[10]);
        vecDBColumn.add(stringTable[1]);
        vecDBColumn.add(stringTable[0]);
        vecDBColumn.add(stringTable[7]);
        vecDBColumn.add(stringTable[12]);
        vecDBColumn.add(stringTable[6]);
        vecDBColumn.add(stringTable[8]);
    }



    //----------------------------------------------------------------------------------
    //--------------- NOT RECOMMENDED TO SUPPORT CREATE & UPDATE IN ANY WAY -------------
    //--------------- FOR READ-ONLY DBFILE. UNLESS THERE IS SPECIFIC SPEC -----------------
    //----------------------------------------------------------------------------------

    protected synchronized List createList(List obj) throws ApplicationException {
        // throw exception for read-only
            String str = stringTable[5];
            // createList and updateList refuse any list, an empty one included, before doing any
            // work, and use stringTable[5] as the message.
            throw new ApplicationException(str);

    }

    protected synchronized List updateList(List obj) throws ApplicationException {
        // throw exception for read-only
            String str = stringTable[5];
            throw new ApplicationException(str);

    }

    /**
     * Unlike the single-object delete below, deleting a list is not blocked and goes straight to
     * deleteObjectList in the base class.
     */
    protected synchronized List deleteList(List obj) throws ApplicationException {

        //-- actual delete
        return super.deleteObjectList(obj);
    }

    protected synchronized AbstractBaseObject delete(AbstractBaseObject obj) throws ApplicationException {
        // throw exception for read-only
            String str = stringTable[5];
            // Passes the class name as a second argument, alongside the same message that
            // createList and updateList use.
            throw new ApplicationException(str, getClass().getName());

    }


    /**
     * Package-visible static cache for the bean class, filled the first time initDBSetting needs
     * it.
     */
    static Class cachedBeanClass; //cache

    //beanClass taken as Class.forName(beanClassName)
    static Class classForName(String beanClassName) {
        // A missing class is rethrown as NoClassDefFoundError, an unchecked Error carrying the
        // original message, so callers of initDBSetting have no checked exception to handle.
        try {
            return Class.forName(beanClassName);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
