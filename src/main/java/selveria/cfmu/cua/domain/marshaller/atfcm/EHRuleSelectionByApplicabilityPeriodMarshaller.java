package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.EHRuleSelectionByApplicabilityPeriod;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

/**
 * Marshaller class for selveria.cfmu.cua.domain.atfcm.EHRuleSelectionByApplicabilityPeriod
 *
 */
public  class EHRuleSelectionByApplicabilityPeriodMarshaller extends ClassMarshaller {
   
    /**
     * Default instance for EHRuleSelectionByApplicabilityPeriod marshalling
     */
    public static final EHRuleSelectionByApplicabilityPeriodMarshaller instance =
        new EHRuleSelectionByApplicabilityPeriodMarshaller(EHRuleSelectionByApplicabilityPeriod.class, false, false);

    /**
     * Restrict instantiation to this package and subclasses
     */
    protected  EHRuleSelectionByApplicabilityPeriodMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    /**
     * Attribute marshaller for ruleApplicabilityPeriod
     */
    public AttributeMarshaller<Attributes> _ruleApplicabilityPeriod;

    /**
     * Attribute marshaller for allVersions
     */
    public AttributeMarshaller<Attributes> _allVersions;

    
    /**
     * Enumeration of all possible attributes to marshall
     *
     */
    public enum Attributes {
        /**
         * Attribute marshalling for ruleApplicabilityPeriod
         */
        ruleApplicabilityPeriod,

        /**
         * Attribute marshalling for allVersions
         */
        allVersions,

    }
    
    /**
     * Initialise the EHRuleSelectionByApplicabilityPeriod marshaller, including its supertype.
     */
    public  void initialise() {
        // Supertype setup runs first. Both attribute fields stay null until this runs, so it must
        // be called before any marshalling or unmarshalling.
        super.initialise();
                _ruleApplicabilityPeriod = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
        _allVersions = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        }

    /**
     * Write the given instance of EHRuleSelectionByApplicabilityPeriod to the given output stream
     *
     * @param o the EHRuleSelectionByApplicabilityPeriod instance to write
     * @param stream the output stream to write to
     * @param context the context for this usage
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, final MarshallingContext context)  {
        final EHRuleSelectionByApplicabilityPeriod value = EHRuleSelectionByApplicabilityPeriod.class.cast(o);
                // The binary form has no field tags. The period is written before allVersions, and
                // unmarshall must read them in the same order. Null values are passed to the
                // attribute marshallers unchecked.
                _ruleApplicabilityPeriod.marshall(value.getRuleApplicabilityPeriod(), stream, context);
        _allVersions.marshall(value.getAllVersions(), stream, context);
            }

    /**
     * Read an instance of the EHRuleSelectionByApplicabilityPeriod class from the given input stream
     *
     * @param stream the input stream to read from
     * @param context the context for this usage
     * @return an instance of the EHRuleSelectionByApplicabilityPeriod class
     */
    @Override
    public  EHRuleSelectionByApplicabilityPeriod unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final EHRuleSelectionByApplicabilityPeriod value = new EHRuleSelectionByApplicabilityPeriod();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected  void unmarshall(EHRuleSelectionByApplicabilityPeriod value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        
                // Read order must match marshall exactly, or each field is decoded from the
                // other's bytes.
                value.setRuleApplicabilityPeriod(_ruleApplicabilityPeriod.<Period>unmarshall(stream, context));
        value.setAllVersions(_allVersions.<StatusYesNo>unmarshall(stream, context));
            }

    public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        final EHRuleSelectionByApplicabilityPeriod value = EHRuleSelectionByApplicabilityPeriod.class.cast(o);
                // A null attribute is left out of the XML entirely. fromXml then leaves that field
                // as a new instance has it.
                if (value.getRuleApplicabilityPeriod() != null) {
            stream.startNode(Attributes.ruleApplicabilityPeriod.name());
            _ruleApplicabilityPeriod.toXml(value.getRuleApplicabilityPeriod(), stream, context);
            stream.endNode();
        }

        if (value.getAllVersions() != null) {
            stream.startNode(Attributes.allVersions.name());
            _allVersions.toXml(value.getAllVersions(), stream, context);
            stream.endNode();
        }

            }

    @Override
    public  EHRuleSelectionByApplicabilityPeriod fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final EHRuleSelectionByApplicabilityPeriod value = new EHRuleSelectionByApplicabilityPeriod();
        // Children may come in any order. A repeated element calls the setter again so the last
        // one wins, and an absent element leaves its field untouched.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml( final EHRuleSelectionByApplicabilityPeriod value, final XmlUnmarshaller stream
            , final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside Attributes. The same
            // exception type raised while reading a known attribute's content is passed on to the
            // caller.
            attribute = Attributes.valueOf(stream.getNodeName());
                switch(attribute) {
                case ruleApplicabilityPeriod:
                    value.setRuleApplicabilityPeriod(_ruleApplicabilityPeriod.<Period>fromXml(stream, context));
                    result = true;
                    break;
                 case allVersions:
                    value.setAllVersions(_allVersions.<StatusYesNo>fromXml(stream, context));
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

        // Reached with result false only after a caught exception, so the method returns true or
        // throws and never returns false.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EHRuleSelectionByApplicabilityPeriod" );
        }
        return result;
    }
}
