/*
 * Converts DbqFlightGeneralTwrDl values to and from binary and XML, adding no fields of its own:
 * all reading and writing goes to AbstractDbqFlightGeneralMarshaller. The shared instance is
 * registered as abstract, so the two entry points that would create a new object, unmarshall from
 * a binary stream and fromXml, always throw MarshallerException. Only an object that already
 * exists can be filled, through the protected unmarshall and attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralTwrDl;

public class DbqFlightGeneralTwrDlMarshaller extends AbstractDbqFlightGeneralMarshaller {

    /*
        Constant instance
     */
    public static final DbqFlightGeneralTwrDlMarshaller instance =
            new DbqFlightGeneralTwrDlMarshaller(DbqFlightGeneralTwrDl.class, true, false);

    /*
       Marshaller constructor
    */
    protected DbqFlightGeneralTwrDlMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // instance passes isAbstract true and isFinal false, and both flags are handed unchanged
        // to the base class.
        super(type, isAbstract, isFinal);
    }

    /*
       The XML properties of the DbqFlightGeneralTwrDl are the following:
    */
    public enum Attributes { delegate }

    /*
      Structural methods
    */
    public void initialise() {
        super.initialise();
    }

    /*
        Binary marshalling methods
     */

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    /**
     * This always throws. With this type registered as abstract, nothing here builds a
     * DbqFlightGeneralTwrDl, so binary reading works only through the protected overload with an
     * object the caller supplies.
     */
    public DbqFlightGeneralTwrDl unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    protected void unmarshall(DbqFlightGeneralTwrDl value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    /*
        XML marshalling methods
    */

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    /**
     * The XML counterpart of the binary unmarshall above: it never builds an object and always
     * throws.
     */
    public DbqFlightGeneralTwrDl fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml(DbqFlightGeneralTwrDl value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // result starts false, so every node name goes to the base class. A name the base class
        // does not accept ends in an IllegalArgumentException that names both the node and this
        // class.
        boolean result = false;
        if (!result)
            result = super.attributeFromXml(value, stream, context);
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqFlightGeneralTwrDl");
        return result;
    }
}
