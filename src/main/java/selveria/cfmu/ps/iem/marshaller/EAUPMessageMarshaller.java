/*
 * Serialises EAUPMessage, which adds a single EAup payload to the common ESBMessage fields, into
 * binary and XML and back. The base marshaller runs first in every direction, so the eaup value
 * always follows the shared fields. XML children are matched by element name; any name other than
 * eaup is passed to the base class.
 */
package selveria.cfmu.ps.iem.marshaller;

import selveria.cfmu.airspace.iem.fua.EAup;
import selveria.cfmu.airspace.iem.marshaller.fua.EAupMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.ps.iem.EAUPMessage;

public final class EAUPMessageMarshaller extends ESBMessageMarshaller {
    
    /**
     * Shared instance for the concrete, final EAUPMessage type.
     */
    public static final EAUPMessageMarshaller instance = new EAUPMessageMarshaller(EAUPMessage.class, false, true);
    
    /**
     * Element names for XML; only eaup has a case below, and the other names go to the base class.
     */
    public enum Attributes {
        id,
        topic,
        timestamp,
        originator,
        eaup;
    }
    
    // attributes marshallers
    public AttributeMarshaller<Attributes> _eaup;
    
    protected EAUPMessageMarshaller(final Class<?> classType, final boolean isAbstract, final boolean isFinal) {
        super(classType, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        super.initialise();
        // Built after super.initialise() so the base attribute marshallers are set as well;
        // marshalling before initialise would hit a null field.
        _eaup = new AttributeMarshaller<Attributes>(EAupMarshaller.instance.getTypeMarshaller());
    }
    
    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The shared fields are written first and read first, so eaup always sits after originator
        // in the binary stream.
        super.marshall(o, stream, context);
        EAUPMessage value = EAUPMessage.class.cast(o);
        _eaup.marshall(value.getEaup(), stream, context);
    }
    
    @Override
    public EAUPMessage unmarshall(BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        EAUPMessage value = new EAUPMessage();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(EAUPMessage value, BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setEaup((EAup) _eaup.unmarshall(stream,  context));
    }
    
    @Override
    public void toXml(final Object o, XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        EAUPMessage value = EAUPMessage.class.cast(o);
        // A null eaup writes no element, and fromXml then leaves it null.
        if (value.getEaup() != null) {
            stream.startNode(Attributes.eaup.name());
            _eaup.toXml(value.getEaup(),  stream,  context);
            stream.endNode();
        }
    }
    
    @Override
    public EAUPMessage fromXml(XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        EAUPMessage value = new EAUPMessage();
        // Each child element is dispatched in turn, and an unknown element name throws out of the
        // whole read.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();  
        }
        return value;
    }
    
    protected boolean attributeFromXml(final EAUPMessage value, XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw IllegalArgumentException while attribute is
            // still null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case eaup:
                value.setEaup((EAup) _eaup.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the EAup value itself failed to parse, so that error is
            // passed up unchanged.
            if (attribute != null) {
                throw e;
            }
            // nothing, it not an attribute of the class which is filled in if the series of ifs is not satisfied
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        
        // The base class already throws for names it does not know, so its exception naming
        // ESBMessage is the one a caller sees.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EAUPMessage");
        }
        return result;
    }

}
