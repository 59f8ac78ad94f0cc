package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.Aua;

/**
* The marshaller class for Aua.
*
* @see selveria.cfmu.cua.domain.env.as.Aua
**/
public class AuaMarshaller extends ComposedAirspaceMarshaller {

    public enum Attributes {
        uuid,
        uid,
        bid,
        states,
        expandedAvailability;
    }

    /**
    * The instance of this marshaller.
    **/
    public static final AuaMarshaller instance = new AuaMarshaller(Aua.class, false, false);
    


    /**
    * The constructor for this marshaller.
    *
    * @param type reference to the class corresponding to the type Aua
    * @param isAbstract passed on to the parent marshaller
    * @param isFinal passed on to the parent marshaller
    **/
    protected AuaMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
    * Second stage initialisation of the marshaller.
    **/
    @Override
    public void initialise() {
        super.initialise();
    }

    /**
    * Marshall an instance of this type or a derived type to binary representation.
    *
    * @param object The particular object which is being marshalled.
    * @param stream The binary marshaller through which the object is marshalled.
    * @param context context with support for detecting shared references, or cyclic references.
    **/
    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Aua adds no fields of its own, so its binary and XML forms are exactly those of
        // ComposedAirspaceMarshaller.
        super.marshall(object, stream, context);
    }

    /**
    * Unmarshall an instance from binary representation.
    *
    * @param stream The binary marshaller through which the object is unmarshalled.
    * @param context context, The unmarshalled context, detecting shared references, and 
    * managing cyclic ones. 
    * @return The unmarshalled object.
    **/
    @Override
    public Aua unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A new Aua is created here and filled by the parent's reader. The decoded object
        // therefore has the class Aua even though all of its data comes from the parent layout.
        Aua value = new Aua();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Protected so a derived marshaller can fill an instance of its own subtype.
     */
    protected void unmarshall(Aua value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    /**
    * Marshall an instance of this type or a derived type to XML representation.
    *
    * @param object The particular object being marshalled.
    * @param stream The XML marshaller through which the object is marshalled.
    * @param context context with support for detecting shared references, or cyclic ones.
    **/
    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(object, stream, context);
    }

    /**
    * Unmarshall an XML representation of the instance.
    *
    * @param stream The XML marshaller through which the object is unmarshalled.
    * @param context context, The unmarshalled context, detecting shared references, and 
    * managing cyclic ones. 
    * @return The unmarshalled object.
    **/
    @Override
    public Aua fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Each child element is one attribute. An element that no class in the chain recognises
        // makes attributeFromXml throw, which aborts the whole parse.
        Aua value = new Aua();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(Aua value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // result is always false at this point, so every element is handed to the superclass. The
        // names in Attributes are not looked up here.
        boolean result = false;
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class Aua");
        }
        return result;
    }

}
