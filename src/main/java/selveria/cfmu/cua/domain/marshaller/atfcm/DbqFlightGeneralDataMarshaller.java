/*
 * Reads and writes DbqFlightGeneralData objects in binary and XML form, with every field handled
 * by AbstractDbqFlightGeneralMarshaller. The binary read creates an empty object and lets the base
 * fill it. The XML read passes each child element to attributeFromXml, which fails on any element
 * the base does not accept. Callers use the shared instance because the constructor is protected.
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
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralData;

public class DbqFlightGeneralDataMarshaller extends AbstractDbqFlightGeneralMarshaller {

    /**
     * Built once at class load, with the target class flagged as neither abstract nor final.
     */
    public  static final DbqFlightGeneralDataMarshaller instance = new DbqFlightGeneralDataMarshaller(DbqFlightGeneralData.class, false, false); 

    @SuppressWarnings("unused")
    public static enum Attributes {
        delegate;
    }

    protected DbqFlightGeneralDataMarshaller(Class<?> classToMarshall, boolean isClassAbstract, boolean isClassFinal) {
        super(classToMarshall, isClassAbstract, isClassFinal);
    }

    public void initialise() {
        super.initialise();
    }

    public void marshall(Object objectToMarshall, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(objectToMarshall, stream, context);
    }

    public DbqFlightGeneralData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creating the object is kept apart from filling it, so the protected overload below only
        // populates an object that already exists.
        DbqFlightGeneralData result = new DbqFlightGeneralData();
        unmarshall(result, stream, context);
        return result;
    }

    protected void unmarshall(DbqFlightGeneralData objectToMarshall, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(objectToMarshall, stream, context);
    }

    public void toXml(Object objectToMarshall, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(objectToMarshall, stream, context);
    }

    public DbqFlightGeneralData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqFlightGeneralData result = new DbqFlightGeneralData();
        // Every moveDown is paired with a moveUp, so each child element is read at the same depth.
        // Without moveUp, the next hasMoreChildren would look inside the child instead of at its
        // siblings. A node with no children gives an object with default values only.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(result, stream, context);
            stream.moveUp();
        }

        return result;
    }

    protected boolean attributeFromXml(DbqFlightGeneralData objectToMarshall, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        if (!result) {
            result = super.attributeFromXml(objectToMarshall, stream, context);
        }
        if (!result) {
            // Reached only when the base did not accept the element, so one unknown element name
            // aborts the whole fromXml call. As a result this method never returns false.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqFlightGeneralData");
        }
        return result;
    }

}
