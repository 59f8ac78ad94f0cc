/*
 * Converts ProcedureAvailability objects to and from binary and XML by running the
 * AvailabilityMarshaller parent's conversion first and then handling the status attribute itself.
 * Binary writing and reading both go parent first, then status, so the two sides stay in step. XML
 * reading hands each child element to attributeFromXml. That method handles status here and passes
 * any other name to the parent before giving up.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeProcedureAvailabilityType;
import selveria.cfmu.aixm51.iem.ProcedureAvailability;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class ProcedureAvailabilityMarshaller extends AvailabilityMarshaller {
    
    /**
     * applicability and specialDateAuthority have no case in the switch below, so their elements
     * reach the parent's attributeFromXml.
     */
    public static enum Attributes {
        applicability,
        specialDateAuthority,
        status
    }

    /**
     * isFinal is passed as true, matching the final class declaration.
     */
    public static final ProcedureAvailabilityMarshaller instance = new ProcedureAvailabilityMarshaller(ProcedureAvailability.class, false, true);
        
    public AttributeMarshaller<Attributes> _status;
    
    protected ProcedureAvailabilityMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        // status is written through an enum marshaller built on
        // CodeProcedureAvailabilityTypeMarshaller's singleton. super.initialise runs before this
        // class adds its own marshaller.
        _status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CodeProcedureAvailabilityTypeMarshaller.instance));        
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Parent attributes precede status in the stream, and unmarshall reads them in the same
        // order.
        super.marshall(o, stream, context);

        ProcedureAvailability value = ProcedureAvailability.class.cast(o);
        
        _status.marshall(value.getStatus(), stream, context);        
    }

    public ProcedureAvailability unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        ProcedureAvailability value = new ProcedureAvailability();

        unmarshall(value, stream, context);
        
        return value;
    }

    protected void unmarshall(final ProcedureAvailability value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // Reads status after the parent's attributes, mirroring marshall.
        value.setStatus((CodeProcedureAvailabilityType)_status.unmarshall(stream, context));        
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o,  stream, context);
        
        ProcedureAvailability value = ProcedureAvailability.class.cast(o);
        
        // A null status writes no element, and fromXml then leaves status as a new
        // ProcedureAvailability has it.
        if (value.getStatus() != null) {
            stream.startNode(Attributes.status.name());
            _status.toXml(value.getStatus(), stream, context);
            stream.endNode();
        }
    }

    public ProcedureAvailability fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        ProcedureAvailability value = new ProcedureAvailability();

        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }

    @SuppressWarnings("unchecked")
    protected boolean attributeFromXml(final ProcedureAvailability value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        
        Attributes attribute = null;
        try {
            // For "applicability", valueOf succeeds but no case matches, so result stays false and
            // the parent is asked. For a name outside the enum, valueOf throws while attribute
            // stays null, and the exception is swallowed.
            attribute = Attributes.valueOf(stream.getNodeName());
            
            switch (attribute) {
                case status:
                    value.setStatus((CodeProcedureAvailabilityType)_status.fromXml(stream, context));
                    result = true;
                    break;
                    
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute here means the exception came from reading status, so it is
            // rethrown.
            if (attribute != null) {
                throw e;
            }
        }
        
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        
        if (!result) {
            // Reached only when neither this class nor the parent knows the element name.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ProcedureAvailability");
        }
        
        return result;
    }
}
