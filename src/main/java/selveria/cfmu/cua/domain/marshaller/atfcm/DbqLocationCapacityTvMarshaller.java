/*
 * Converts DbqLocationCapacityTv objects to and from binary and XML by handing every step to
 * AbstractDbqLocationCapacityMarshaller, with no fields of its own. Its own work is choosing the
 * concrete type: unmarshall and fromXml create a new DbqLocationCapacityTv and let the superclass
 * fill it. attributeFromXml turns any name the superclass does not accept into an error naming
 * this class.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacityTv;

/**
 * Marshaller/Unmarshaller for <code>DbqLocationCapacityTv</code> data object.
 */
public class DbqLocationCapacityTvMarshaller extends AbstractDbqLocationCapacityMarshaller {

    /**
     * Shared instance for DbqLocationCapacityTv, constructed as neither abstract nor final.
     */
    public static final DbqLocationCapacityTvMarshaller instance =
            new DbqLocationCapacityTvMarshaller(DbqLocationCapacityTv.class, false, false);

    /**
     * Enumeration of attribute names.
     */
    public static enum Attributes {
        delegate
    }

    /**
     * Class constructor using the isAbstract and isFinal constructor parameters.
     *
     * @param type       Class to (un)marshall.
     * @param isAbstract Sets to <code>true</code> if and only if the class is abstract. Set to <code>false</code> otherwise.
     * @param isFinal    Sets to <code>true</code> if and only if the class is final. Set to <code>false</code> otherwise.
     */
    protected DbqLocationCapacityTvMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // There are no attribute marshallers of its own to build, so initialisation is only the
        // superclass's.
        super.initialise();
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Writes only what the superclass writes, so the binary layout is exactly the superclass
        // layout.
        super.marshall(o, stream, context);
    }

    @Override
    public DbqLocationCapacityTv unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creating the concrete object here and filling it through the overload below makes the
        // result a DbqLocationCapacityTv and not some other type.
        DbqLocationCapacityTv value = new DbqLocationCapacityTv();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(DbqLocationCapacityTv value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Every field read comes from the superclass, in its order, so this must stay in step with
        // the superclass marshall.
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public DbqLocationCapacityTv fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqLocationCapacityTv value = new DbqLocationCapacityTv();
        // Visits every child element in turn; moveUp after each returns to this element so
        // hasMoreChildren tests the next sibling.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DbqLocationCapacityTv value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        if (!result) {
            // result is still false at this point, so every node name is resolved by the
            // superclass alone.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Example: for a child named foo that the superclass rejects, the message reads No
            // attribute foo in class DbqLocationCapacityTv, and fromXml stops with this exception.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqLocationCapacityTv");
        }
        return result;
    }

}
