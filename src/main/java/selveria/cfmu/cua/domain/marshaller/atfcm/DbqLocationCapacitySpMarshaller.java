/*
 * Converts DbqLocationCapacitySp objects to and from binary and XML by handing every step to
 * AbstractDbqLocationCapacityMarshaller, with no fields of its own. Its own work is choosing the
 * concrete type: unmarshall and fromXml create a new DbqLocationCapacitySp and let the superclass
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
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacitySp;

/**
 * Marshaller/Unmarshaller for <code>DbqLocationCapacitySp</code> data object.
 */
public class DbqLocationCapacitySpMarshaller extends AbstractDbqLocationCapacityMarshaller {

    /**
     * Shared instance for DbqLocationCapacitySp, constructed as neither abstract nor final.
     */
    public static final DbqLocationCapacitySpMarshaller instance =
            new DbqLocationCapacitySpMarshaller(DbqLocationCapacitySp.class, false, false);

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
    protected DbqLocationCapacitySpMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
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
    public DbqLocationCapacitySp unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creating the concrete object here and filling it through the overload below makes the
        // result a DbqLocationCapacitySp and not some other type.
        DbqLocationCapacitySp value = new DbqLocationCapacitySp();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(DbqLocationCapacitySp value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Every field read comes from the superclass, in its order, so this must stay in step with
        // the superclass marshall.
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public DbqLocationCapacitySp fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqLocationCapacitySp value = new DbqLocationCapacitySp();
        // Visits every child element in turn; moveUp after each returns to this element so
        // hasMoreChildren tests the next sibling.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DbqLocationCapacitySp value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        if (!result) {
            // result is still false at this point, so every node name is resolved by the
            // superclass alone.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Example: for a child named foo that the superclass rejects, the message reads No
            // attribute foo in class DbqLocationCapacitySp, and fromXml stops with this exception.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqLocationCapacitySp");
        }
        return result;
    }

}
