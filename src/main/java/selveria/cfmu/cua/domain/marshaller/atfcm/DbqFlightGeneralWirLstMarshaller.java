/*
 * Converts DbqFlightGeneralWirLst objects to and from binary streams and XML, but adds no fields
 * of its own: every field is written and read by AbstractDbqFlightGeneralMarshaller. The shared
 * instance is created with isAbstract false, so unlike an abstract registration, unmarshall and
 * fromXml can build a fresh object. They then fill it through the protected methods, which pass
 * straight to the base class.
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
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralWirLst;

public class DbqFlightGeneralWirLstMarshaller extends AbstractDbqFlightGeneralMarshaller {

    /*
       Constant instance
    */
    public static final DbqFlightGeneralWirLstMarshaller instance =
            new DbqFlightGeneralWirLstMarshaller(DbqFlightGeneralWirLst.class, false, false);

    /*
       Marshaller constructor
    */
    protected DbqFlightGeneralWirLstMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /*
       The XML properties of the DbqFlightGeneralWirLst are the following:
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
     * Builds an empty object and lets the protected overload fill it. Reading therefore stays in
     * step with marshall, which likewise writes only what the base class writes.
     */
    public DbqFlightGeneralWirLst unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbqFlightGeneralWirLst value = new DbqFlightGeneralWirLst();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(DbqFlightGeneralWirLst value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    /*
       XML marshalling methods
    */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    /**
     * Walks each child element in turn: moveDown enters it, attributeFromXml consumes it, and
     * moveUp returns to the parent so hasMoreChildren then looks at the next sibling. With no
     * children, the object comes back exactly as its no-argument constructor left it.
     */
    public DbqFlightGeneralWirLst fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqFlightGeneralWirLst value = new DbqFlightGeneralWirLst();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DbqFlightGeneralWirLst value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Each node name is passed to the base class. If the base class does not claim it, the
        // IllegalArgumentException escapes fromXml and stops the whole read, and no partly filled
        // object is returned.
        boolean result = false;
        if (!result)
            result = super.attributeFromXml(value, stream, context);
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqFlightGeneralWirLst");
        return result;
    }
}
