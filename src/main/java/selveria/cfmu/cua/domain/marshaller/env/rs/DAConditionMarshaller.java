/*
 * Base marshaller for the abstract DACondition type; it has no fields of its own and ends the
 * superclass chains used by its subclass marshallers. Its binary and XML writing and its protected
 * filling step do nothing, so subclasses can call them safely as their first step. Building a
 * DACondition directly, either from binary or from XML, throws MarshallerException because there
 * is no concrete object to create. Its attributeFromXml rejects every name, so any element that no
 * subclass accepts ends in an IllegalArgumentException here.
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
import selveria.cfmu.cua.domain.env.rs.DACondition;

public class DAConditionMarshaller extends ClassMarshaller {

    /**
     * Passes true for isAbstract, matching the throwing unmarshall and fromXml below.
     */
    public static final DAConditionMarshaller instance = new DAConditionMarshaller( DACondition.class, true, false);

    protected DAConditionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super((Class<DACondition>) type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
    }




    /**
     * No fields are written, so subclass bytes start right after whatever precedes the call.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Nothing to do for abstract class
    }

    @Override
    public DACondition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An abstract type has no instance to build; concrete marshallers override this method.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Subclass unmarshall calls end here, reading no bytes.
     */
    protected void unmarshall(DACondition value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Nothing to do for abstract class
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Nothing to do for abstract class
    }

    @Override
    public DACondition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml(DACondition value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // result is always false at this point, so every call throws and names the unmatched
        // element.
        if(!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DACondition");
        }
        return result;
    }
}
