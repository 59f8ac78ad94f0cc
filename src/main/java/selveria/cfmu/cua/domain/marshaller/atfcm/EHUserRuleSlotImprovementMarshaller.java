package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.EHUserRule;
import selveria.cfmu.cua.domain.atfcm.EHUserRuleSlotImprovement;

/**
 * Marshalls EHUserRuleSlotImprovement. The two thresholds are primitive ints, so their absence is
 * tracked through the isXxxNull checks rather than a null reference. Both the binary and the XML
 * forms keep that distinction.
 */
public class   EHUserRuleSlotImprovementMarshaller   extends ClassMarshaller {
      ////////////////////////////////////////////////////////////////////////
      //////////     PUBLIC STATIC FIELDS                             ////////

   public final static EHUserRuleSlotImprovementMarshaller instance =
      new EHUserRuleSlotImprovementMarshaller(EHUserRuleSlotImprovement.class, false, false);

      ////////////////////////////////////////////////////////////////////////
      //////////     CONSTRUCTORS                                     ////////

   /**
    * Construct a new <code>EHUserRuleSlotImprovementMarshaller</code>.
    * 
    * @param type The type of the class this marshaller is
    * able to marshall up.
    * @param isAbstract Does this marshaller represents only 
    * an abstract class.
    * @param isFinal Does this marshaller represents only a final class.
    */
   protected EHUserRuleSlotImprovementMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

      ////////////////////////////////////////////////////////////////////////
      //////////     PUBLIC METHODS                                   ////////

   /**
    * Initialise all fields of this class with their final values. <br>
    * This method is required to overcome cyclic dependencies in 
    * graph of all marshallers.
    */
   public void initialise() {
      // The fields are built here, not in the constructor, because EHUserRuleMarshaller.instance
      // must already exist to hand out its type marshaller. Until this runs, the fields are null.
      super.initialise();
      _userRule = new AttributeMarshaller<Attributes>(EHUserRuleMarshaller.instance.getTypeMarshaller());
      _delayThreshold = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
      _avgDelayThreshold = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
   }


   /** 
    * Serialise the Object into the given <code>BinaryMarshaller</code>.
    * 
    * @param object The Object to serialise.
    * @param stream The <code>BinaryMarshaller</code> that 
    * will store the serialised data.
    * @param context The context of the (un)marshalling process.
    */
   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
      EHUserRuleSlotImprovement o = EHUserRuleSlotImprovement.class.cast(object);
      // The binary layout is the user rule, then for each threshold a boolean presence flag,
      // followed by the int only when the flag is true. For example, an absent delay and an
      // average of 5 give: user rule, false, true, 5. unmarshall reads in the same order, so any
      // change must be made to both.
      _userRule.marshall(o.getUserRule(), stream, context);
      boolean notNull = !o.isDelayThresholdNull();
      // The flag is always written, even when the value is absent, so that the reader knows
      // whether an int follows.
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
      if(notNull) {
         _delayThreshold.marshall(o.getDelayThreshold(), stream, context);
      }
      boolean avgDelayThresholdNotNull = !o.isAvgDelayThresholdNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(avgDelayThresholdNotNull, stream, context);
      if(avgDelayThresholdNotNull) {
         _avgDelayThreshold.marshall(o.getAvgDelayThreshold(), stream, context);
      }
   }

   /** 
    * Construct an Object of the type of this marshaller, and 
    * unmarshall all fields and attributes from the given 
    * <code>BinaryUnmarshaller</code>.
    * 
    * @param stream The <code>BinaryUnmarshaller</code> to get 
    * the serialised data from.
    * @param context The context of the (un)marshalling process.
    * @return A new instance with its fields unmarshalled.
    */
   public EHUserRuleSlotImprovement unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      EHUserRuleSlotImprovement o = new EHUserRuleSlotImprovement();
      unmarshall(o, stream, context);
      return o;
   }

   /**
    * Unmarshall all fields and attributes of the object from the given 
    * <code>BinaryUnmarshaller</code>.
    * 
    * @param o The Object where the unmarshalled data should be set.
    * @param stream The <code>BinaryUnmarshaller</code> that 
    * will provide the sedialised data.
    * @param context The context of the (un)marshalling process.
    */    
   protected void unmarshall(EHUserRuleSlotImprovement o, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      o.setUserRule((EHUserRule)_userRule.unmarshall(stream, context));
      // When a flag is false, no int is read and the setter is not called. The threshold keeps
      // whatever state a freshly constructed object has.
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if(notNull) {
         o.setDelayThreshold(_delayThreshold.unmarshallInt(stream, context));
      }
      boolean avgDelayThresholdNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if(avgDelayThresholdNotNull) {
         o.setAvgDelayThreshold(_avgDelayThreshold.unmarshallInt(stream, context));
      }
   }


   /** 
    * Serialise the object in the given <code>XmlMarshaller</code>.
    * 
    * @param object The Object to serialise.
    * @param stream The <code>XmlMarshaller</code> that will 
    * store the serialised data.
    * @param context The context of the (un)marshalling process.
    */
   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
      EHUserRuleSlotImprovement o = EHUserRuleSlotImprovement.class.cast(object);
      if(o.getUserRule() != null) {
         stream.startNode(Attributes.userRule.name());         
         _userRule.toXml(o.getUserRule(), stream, context);
         stream.endNode();
      }
      // Only present thresholds get an element. An absent element means the setter is not called
      // when the XML is read back.
      if(!o.isDelayThresholdNull()) {
         stream.startNode(Attributes.delayThreshold.name());         
         IntTypeMarshaller.instance.toXml(o.getDelayThreshold(), false, stream, context);
         stream.endNode();
      }
      if(!o.isAvgDelayThresholdNull()) {
         stream.startNode(Attributes.avgDelayThreshold.name());         
         IntTypeMarshaller.instance.toXml(o.getAvgDelayThreshold(), false, stream, context);
         stream.endNode();
      }
   }


   /** 
    * Construct an Object of the type of this marshaller, and 
    * unmarshall all fields and attributes from the given 
    * <code>XmlUnmarshaller</code>.
    * Note that a basic algorithm is provided here. but others 
    * may be considered for marshallers that have subclasses.
    * 
    * @param stream The <code>XmlUnmarshaller</code> to get 
    * the serialised data from.
    * @param context The context of the (un)marshalling process.
    * @return A new instance with its fields unmarshalled.
    */
   public EHUserRuleSlotImprovement fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      EHUserRuleSlotImprovement o = new EHUserRuleSlotImprovement();
      // Children may come in any order. A repeated element calls the setter again, so the last
      // value wins.
      while(stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(o, stream, context);
         stream.moveUp();
      }
      return o;
   }

   /**
    * Unmarshall one field or attribute of the object from the given 
    * <code>XmlUnmarshaller</code>.
    * Implementation of this method must use the stream's current node,
    * but must not change its position.
    * 
    * @param o The Object where the unmarshalled data should be set.
    * @param stream The <code>XmlUnmarshaller</code> that 
    * will provide the serialised data.
    * @param context The context of the (un)marshalling process.
    * @return <code>true</code> if an attribute has been found and set.
    * @throws IllegalArgumentException if the current node does not match any known attribute.
    */    
   protected boolean attributeFromXml(EHUserRuleSlotImprovement o, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // An unknown element name makes valueOf throw. That ends in the exception below, which
         // names the node. Any IllegalArgumentException raised while reading a known element's
         // value is passed on to the caller.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch(attribute) {
            case userRule :
               o.setUserRule((EHUserRule)_userRule.fromXml(stream, context));
               result = true;
               break;
            case delayThreshold :
               o.setDelayThreshold(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case avgDelayThreshold :
               o.setAvgDelayThreshold(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
		default:
			break;
         }
      }
      catch(IllegalArgumentException e) {
         if (attribute != null) {
            throw e;
         }
         // No correspondent value found for the current node.
      }
      // The method never returns false. A node that matches no attribute throws instead.
      if(!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EHUserRuleSlotImprovement");
      }
      return result;
   }

   ////////////////////////////////////////////////////////////////////////
   //////////     NESTED CLASSES/INTERFACES                        ////////

   /**
    * The different attributes handled by the 
    * <code>EHUserRuleSlotImprovementMarshaller</code>.
    */
   public enum Attributes {
      /**
       * The names are the XML element names, so renaming one breaks existing XML. Their order does
       * not affect the binary form.
       */
      userRule,
      delayThreshold,
      avgDelayThreshold;
   }

   public AttributeMarshaller<Attributes> _userRule;

   public AttributeMarshaller<Attributes> _delayThreshold;

   public AttributeMarshaller<Attributes> _avgDelayThreshold;

}
