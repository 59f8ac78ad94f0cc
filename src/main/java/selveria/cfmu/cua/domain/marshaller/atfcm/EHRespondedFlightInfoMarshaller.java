package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.EHRequestLogFlightInfo;
import selveria.cfmu.cua.domain.atfcm.EHRespondedFlightInfo;
import selveria.cfmu.cua.domain.atfcm.EHRuleInstance;

/**
 * Marshaller class for selveria.cfmu.cua.domain.atfcm.EHRespondedFlightInfo
 *
 */
public  class EHRespondedFlightInfoMarshaller extends ClassMarshaller {
   
    /**
     * Default instance for EHRespondedFlightInfo marshalling
     */
    public static final EHRespondedFlightInfoMarshaller instance =
        new EHRespondedFlightInfoMarshaller(EHRespondedFlightInfo.class, false, false);

    /**
     * Restrict instantiation to this package and subclasses
     */
    protected  EHRespondedFlightInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    /**
     * Attribute marshaller for responseFlightInfo
     */
    public AttributeMarshaller<Attributes> _responseFlightInfo;

    /**
     * Attribute marshaller for appliedRule
     */
    public AttributeMarshaller<Attributes> _appliedRule;

    
    /**
     * Enumeration of all possible attributes to marshall
     *
     */
    public enum Attributes {
        /**
         * Attribute marshalling for responseFlightInfo
         */
        responseFlightInfo,

        /**
         * Attribute marshalling for appliedRule
         */
        appliedRule,

    }
    
    /**
     * Initialise the EHRespondedFlightInfo marshaller, including its supertype.
     */
    public  void initialise() {
        // Supertype setup runs first. The attribute fields below stay null until this method runs,
        // so it must be called before any marshalling or unmarshalling.
        super.initialise();
                _responseFlightInfo = new AttributeMarshaller<Attributes>(EHRequestLogFlightInfoMarshaller.instance.getTypeMarshaller());
        _appliedRule = new AttributeMarshaller<Attributes>(EHRuleInstanceMarshaller.instance.getTypeMarshaller());
        }

    /**
     * Write the given instance of EHRespondedFlightInfo to the given output stream
     *
     * @param o the EHRespondedFlightInfo instance to write
     * @param stream the output stream to write to
     * @param context the context for this usage
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, final MarshallingContext context)  {
        final EHRespondedFlightInfo value = EHRespondedFlightInfo.class.cast(o);
                // The binary form has no field tags. responseFlightInfo is written before
                // appliedRule, and unmarshall reads them back in exactly that order, so both
                // methods must change together. Null values are handed to the attribute
                // marshallers unchecked.
                _responseFlightInfo.marshall(value.getResponseFlightInfo(), stream, context);
        _appliedRule.marshall(value.getAppliedRule(), stream, context);
            }

    /**
     * Read an instance of the EHRespondedFlightInfo class from the given input stream
     *
     * @param stream the input stream to read from
     * @param context the context for this usage
     * @return an instance of the EHRespondedFlightInfo class
     */
    @Override
    public  EHRespondedFlightInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final EHRespondedFlightInfo value = new EHRespondedFlightInfo();
        // The protected overload fills a given instance, so a subclass can populate its own object
        // with the same field sequence.
        unmarshall(value, stream, context);
        return value;
    }
    
    protected  void unmarshall(EHRespondedFlightInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        
                // Read order must match the write order in marshall, or each field receives the
                // other's bytes.
                value.setResponseFlightInfo(_responseFlightInfo.<EHRequestLogFlightInfo>unmarshall(stream, context));
        value.setAppliedRule(_appliedRule.<EHRuleInstance>unmarshall(stream, context));
            }

    public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        final EHRespondedFlightInfo value = EHRespondedFlightInfo.class.cast(o);
                // A null attribute produces no element at all. fromXml then leaves that field as a
                // new EHRespondedFlightInfo has it.
                if (value.getResponseFlightInfo() != null) {
            stream.startNode(Attributes.responseFlightInfo.name());
            _responseFlightInfo.toXml(value.getResponseFlightInfo(), stream, context);
            stream.endNode();
        }

        if (value.getAppliedRule() != null) {
            stream.startNode(Attributes.appliedRule.name());
            _appliedRule.toXml(value.getAppliedRule(), stream, context);
            stream.endNode();
        }

            }

    @Override
    public  EHRespondedFlightInfo fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final EHRespondedFlightInfo value = new EHRespondedFlightInfo();
        // Children may arrive in any order, since each is dispatched by its element name. A
        // repeated element calls the setter again, so the last one wins.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml( final EHRespondedFlightInfo value, final XmlUnmarshaller stream
            , final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside Attributes. An
            // IllegalArgumentException raised while reading a known attribute's content is passed
            // on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
                switch(attribute) {
                case responseFlightInfo:
                    value.setResponseFlightInfo(_responseFlightInfo.<EHRequestLogFlightInfo>fromXml(stream, context));
                    result = true;
                    break;
                 case appliedRule:
                    value.setAppliedRule(_appliedRule.<EHRuleInstance>fromXml(stream, context));
                    result = true;
                    break;
                            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // unknown node name, reported below
        }

        // Reached with result false only by an unknown name or a caught exception, so the method
        // returns true or throws and never returns false.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EHRespondedFlightInfo" );
        }
        return result;
    }
}
