/*
 * Serialises the EHRule union, whose EHUserRuleType discriminant selects which one of two
 * payloads, slot improvement or auto response, it carries, to binary and XML form and reads it
 * back. The binary form is the discriminant followed by the selected payload; the XML form is a
 * single child element named after the discriminant constant that wraps the payload. The
 * marshallers built in initialise are shared by all four directions and stay null until it runs,
 * so it must be called before any marshalling or unmarshalling.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.EHRule;
import selveria.cfmu.cua.domain.atfcm.EHUserRuleAutoResponse;
import selveria.cfmu.cua.domain.atfcm.EHUserRuleSlotImprovement;
import selveria.cfmu.cua.domain.atfcm.EHUserRuleType;

/**
 * Marshaller class for selveria.cfmu.cua.domain.atfcm.EHRule
 *
 */
public final  class EHRuleMarshaller extends UnionMarshaller {
   
    /**
     * Default instance for EHRule marshalling
     */
    public static final EHRuleMarshaller instance =
        new EHRuleMarshaller(EHRule.class);

    /**
     * Restrict instantiation to this package
     */
    protected  EHRuleMarshaller(Class<?> type) {
        super(type);
    }
    
    /**
     * Discriminant marshaller for EHRule union
     */
    public EnumTypeMarshaller _discriminant;

     /**
      * Choice marshaller for REGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY
      */
    public ChoiceMarshaller<EHUserRuleType> _REGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY;
    
     /**
      * Choice marshaller for GENERAL_AUTO_RESPONSE
      */
    public ChoiceMarshaller<EHUserRuleType> _GENERAL_AUTO_RESPONSE;
    
    /**
     * {@inheritDoc}
     */
    protected void initialise() {
       // The discriminant is only written and read in binary form; in XML it is carried by the
       // element name instead.
       _discriminant = new EnumTypeMarshaller(EHUserRuleTypeMarshaller.instance);
                // Each choice marshaller wraps the type marshaller of its payload class, so the
                // payload's own fields are written by that payload's marshaller.
                _REGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY = new ChoiceMarshaller<EHUserRuleType>(EHUserRuleSlotImprovementMarshaller.instance.getTypeMarshaller());
        _GENERAL_AUTO_RESPONSE = new ChoiceMarshaller<EHUserRuleType>(EHUserRuleAutoResponseMarshaller.instance.getTypeMarshaller());
        }

    /**
     * Write the given instance of EHRule to the given output stream
     *
     * @param o the EHRule instance to write
     * @param stream the output stream to write to
     * @param context the context for this usage
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)  {
        final EHRule value = EHRule.class.cast(o);
               
        // Without this check a null discriminant would reach the switch and fail there with a
        // NullPointerException instead of this named error.
        final EHUserRuleType discriminant = value.getDiscriminant();
        if (discriminant == null) {
            throw new MarshallerException("Discriminator "
                    + "selveria.cfmu.cua.domain.atfcm.EHUserRuleType is not set in union EHRule");
        }
        // The discriminant must come before the payload, because the binary reader decodes it
        // first to decide which payload follows.
        _discriminant.marshall(discriminant, stream, context);

        
        // Only the selected branch's getter is read, so a value stored under the other branch is
        // not written.
        switch(discriminant) {
                    case REGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY:
                _REGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY.marshall(value.getREGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY(), stream, context);
                break;        case GENERAL_AUTO_RESPONSE:
                _GENERAL_AUTO_RESPONSE.marshall(value.getGENERAL_AUTO_RESPONSE(), stream, context);
                break;      }
            }

    /**
     * Read an instance of the EHRule class from the given input stream
     *
     * @param stream the input stream to read from
     * @param context the context for this usage
     * @return an instance of the EHRule class
     */
    @Override
    public EHRule unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final EHRule value = new EHRule();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(EHRule value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        
         // The cast narrows the generic result of the enum marshaller. For a GENERAL_AUTO_RESPONSE
         // stream, this reads the discriminant and the switch then reads an auto-response payload
         // from the bytes that follow.
         final EHUserRuleType discriminant  = (EHUserRuleType) _discriminant.unmarshall(stream, context);

        if (discriminant ==  null) {
            throw new MarshallerException("Discriminator "
                    + "selveria.cfmu.cua.domain.atfcm.EHUserRuleType is not set in union EHRule");
        }
        
        // The branch read here has to match the one written in marshall, or the payload bytes
        // would be decoded with the wrong marshaller.
        switch(discriminant) {
                    case REGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY:
                value.setREGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY(
                    _REGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY.<EHUserRuleSlotImprovement>unmarshall(stream, context));
                break;        case GENERAL_AUTO_RESPONSE:
                value.setGENERAL_AUTO_RESPONSE(
                    _GENERAL_AUTO_RESPONSE.<EHUserRuleAutoResponse>unmarshall(stream, context));
                break;      }
            }

    public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        final EHRule value = EHRule.class.cast(o);
        
        // The element name is the constant's name(), which is what choiceFromXml passes to valueOf
        // when reading it back.
        switch(value.getDiscriminant()) {
                    case REGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY:
                stream.startNode(EHUserRuleType.REGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY.name());
                _REGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY.toXml(value.getREGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY(), stream, context);
                stream.endNode();
                break;        case GENERAL_AUTO_RESPONSE:
                stream.startNode(EHUserRuleType.GENERAL_AUTO_RESPONSE.name());
                _GENERAL_AUTO_RESPONSE.toXml(value.getGENERAL_AUTO_RESPONSE(), stream, context);
                stream.endNode();
                break;      }
            }

    @Override
    public EHRule fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final EHRule value = new EHRule();
        // One and only one choice 
        stream.moveDown();
        choiceFromXml(value, stream, context);
        stream.moveUp();

        return value;
    }

    protected boolean choiceFromXml( final EHRule value, final XmlUnmarshaller stream
            , final XmlUnmarshallingContext context) {
        boolean result = false;
        
        // A name that is not an EHUserRuleType constant makes valueOf throw
        // IllegalArgumentException here, before the result check is reached.
        final EHUserRuleType choice = EHUserRuleType.valueOf(stream.getNodeName());
        switch(choice) {
                   case REGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY:
                value.setREGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY(
                    _REGULATION_SLOT_IMPROVEMENT_MINIMUM_DELAY.<EHUserRuleSlotImprovement>fromXml(stream, context));
                result = true;
                break;
           case GENERAL_AUTO_RESPONSE:
                value.setGENERAL_AUTO_RESPONSE(
                    _GENERAL_AUTO_RESPONSE.<EHUserRuleAutoResponse>fromXml(stream, context));
                result = true;
                break;
              }
    
        // This is reached for a valid constant that has no case in the switch above, such as any
        // enum constant added beyond the two handled here.
        if (!result) {
            throw new IllegalArgumentException("No choice " + stream.getNodeName() + " in union EHRule" );
        }
        return result;
    }
}
