package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.BaselineId;
import selveria.cfmu.cua.domain.atfcm.EHRuleInstance;
import selveria.cfmu.cua.domain.atfcm.EHRuleType;

/**
 * Marshaller class for selveria.cfmu.cua.domain.atfcm.EHRuleInstance
 *
 */
public  class EHRuleInstanceMarshaller extends ClassMarshaller {
   
    /**
     * Default instance for EHRuleInstance marshalling
     */
    public static final EHRuleInstanceMarshaller instance =
        new EHRuleInstanceMarshaller(EHRuleInstance.class, false, false);

    /**
     * Restrict instantiation to this package and subclasses
     */
    protected  EHRuleInstanceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    /**
     * Attribute marshaller for automatedResponseRuleId
     */
    public AttributeMarshaller<Attributes> _automatedResponseRuleId;

    /**
     * Attribute marshaller for automatedResponseRuleVersion
     */
    public AttributeMarshaller<Attributes> _automatedResponseRuleVersion;

    /**
     * Attribute marshaller for automatedResponseRule
     */
    public AttributeMarshaller<Attributes> _automatedResponseRule;

    
    /**
     * Enumeration of all possible attributes to marshall
     *
     */
    public enum Attributes {
        /**
         * Attribute marshalling for automatedResponseRuleId
         */
        automatedResponseRuleId,

        /**
         * Attribute marshalling for automatedResponseRuleVersion
         */
        automatedResponseRuleVersion,

        /**
         * Attribute marshalling for automatedResponseRule
         */
        automatedResponseRule,

    }
    
    /**
     * Initialise the EHRuleInstance marshaller, including its supertype.
     */
    public  void initialise() {
        // Supertype setup runs first. The three attribute fields stay null until this runs, so
        // every other method depends on it having been called.
        super.initialise();
                _automatedResponseRuleId = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _automatedResponseRuleVersion = new AttributeMarshaller<Attributes>(BaselineIdMarshaller.instance.getTypeMarshaller());
        _automatedResponseRule = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EHRuleTypeMarshaller.instance));
        }

    /**
     * Write the given instance of EHRuleInstance to the given output stream
     *
     * @param o the EHRuleInstance instance to write
     * @param stream the output stream to write to
     * @param context the context for this usage
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, final MarshallingContext context)  {
        final EHRuleInstance value = EHRuleInstance.class.cast(o);
                // The id has its own null state apart from the int value, so a presence flag is
                // written first and the int follows only when the id is set. Example: with the id
                // set the stream holds flag true, the int, the version, then the rule. With the id
                // null it holds flag false, followed directly by the version and the rule.
                final boolean automatedResponseRuleIdNotNull = !value.isAutomatedResponseRuleIdNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(automatedResponseRuleIdNotNull, stream, context);
        if (automatedResponseRuleIdNotNull) {
            _automatedResponseRuleId.marshall(value.getAutomatedResponseRuleId(), stream, context);
        }
        // Version and rule get no presence flag of their own and go to their attribute marshallers
        // even when null.
        _automatedResponseRuleVersion.marshall(value.getAutomatedResponseRuleVersion(), stream, context);
        _automatedResponseRule.marshall(value.getAutomatedResponseRule(), stream, context);
            }

    /**
     * Read an instance of the EHRuleInstance class from the given input stream
     *
     * @param stream the input stream to read from
     * @param context the context for this usage
     * @return an instance of the EHRuleInstance class
     */
    @Override
    public  EHRuleInstance unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final EHRuleInstance value = new EHRuleInstance();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected  void unmarshall(EHRuleInstance value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        
                // This must mirror marshall: the flag is read first, and the int is read only when
                // the flag is true. Otherwise the following bytes belong to the version. When the
                // flag is false the setter is never called, so the id keeps whatever state a new
                // EHRuleInstance has.
                final boolean automatedResponseRuleIdNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (automatedResponseRuleIdNotNull) {
            value.setAutomatedResponseRuleId(_automatedResponseRuleId.unmarshallInt(stream, context));
        }
        value.setAutomatedResponseRuleVersion(_automatedResponseRuleVersion.<BaselineId>unmarshall(stream, context));
        value.setAutomatedResponseRule(_automatedResponseRule.<EHRuleType>unmarshall(stream, context));
            }

    public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        final EHRuleInstance value = EHRuleInstance.class.cast(o);
                // The XML form expresses the same null rule by leaving the element out instead of
                // writing a flag.
                if (!value.isAutomatedResponseRuleIdNull()) {
            stream.startNode(Attributes.automatedResponseRuleId.name());
            IntTypeMarshaller.instance.toXml(value.getAutomatedResponseRuleId(), false, stream, context);
            stream.endNode();
        }

        if (value.getAutomatedResponseRuleVersion() != null) {
            stream.startNode(Attributes.automatedResponseRuleVersion.name());
            _automatedResponseRuleVersion.toXml(value.getAutomatedResponseRuleVersion(), stream, context);
            stream.endNode();
        }

        if (value.getAutomatedResponseRule() != null) {
            stream.startNode(Attributes.automatedResponseRule.name());
            _automatedResponseRule.toXml(value.getAutomatedResponseRule(), stream, context);
            stream.endNode();
        }

            }

    @Override
    public  EHRuleInstance fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final EHRuleInstance value = new EHRuleInstance();
        // Elements may arrive in any order. A repeated element overwrites the earlier value, and a
        // missing one leaves the field untouched.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml( final EHRuleInstance value, final XmlUnmarshaller stream
            , final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw. That exception ends up as the error below; any
            // IllegalArgumentException from reading the content is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
                switch(attribute) {
                case automatedResponseRuleId:
                    value.setAutomatedResponseRuleId(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                 case automatedResponseRuleVersion:
                    value.setAutomatedResponseRuleVersion(_automatedResponseRuleVersion.<BaselineId>fromXml(stream, context));
                    result = true;
                    break;
                 case automatedResponseRule:
                    value.setAutomatedResponseRule(_automatedResponseRule.<EHRuleType>fromXml(stream, context));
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

        // Reached with result false only by a failed lookup or caught exception, so the method
        // returns true or throws.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EHRuleInstance" );
        }
        return result;
    }
}
