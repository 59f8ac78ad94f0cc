/*
 * Marshaller for the abstract LocationElement type, which has no fields handled here. The binary
 * marshall and the protected unmarshall write and read nothing, toXml emits no child nodes, and
 * attributeFromXml rejects every node name. The public unmarshall and fromXml throw, in line with
 * the true isAbstract flag of the shared instance.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.LocationElement;

/**
 * Marshaller for class LocationElement.
 */
public class LocationElementMarshaller extends
        ClassMarshaller {
    /**
     * Shared instance, created with isAbstract true and isFinal false.
     */
    public final static LocationElementMarshaller instance = new LocationElementMarshaller(
            LocationElement.class, true, false);

    /**
     * LocationElement marshaller constructor.
     */
    protected LocationElementMarshaller(Class<?> type, boolean isAbstract,
            boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
    }

    /**
     * Writes nothing, so this step adds no bytes to the stream.
     */
    public void marshall(Object instance, BinaryMarshaller<?> stream,
            MarshallingContext context) {
    }

    @Override
    public LocationElement unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        throw new MarshallerException(
                "Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Reads nothing, mirroring marshall so that the stream position stays aligned.
     */
    protected void unmarshall(LocationElement value,
            BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    }

    /**
     * Emits no child nodes for a LocationElement.
     */
    public void toXml(Object instance, XmlMarshaller stream,
            XmlMarshallingContext context) {
    }

    @Override
    public LocationElement fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        throw new MarshallerException(
                "fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * No attribute names exist here, so any child node that reaches this method raises
     * IllegalArgumentException naming the node.
     */
    protected boolean attributeFromXml(LocationElement value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        if (!result) {
            throw new IllegalArgumentException("No attribute "
                    + stream.getNodeName() + " in class LocationElement");
        }
        return result;
    }

}
