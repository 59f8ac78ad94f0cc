package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.EHBasicRule;
import selveria.cfmu.cua.domain.atfcm.EHUserRule;
import selveria.cfmu.cua.domain.atfcm.EHUserRuleStatus;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

/**
 * Marshalls EHUserRule to a positional binary form and to XML with one child element per non-null
 * attribute. The binary form carries no names, so the write order in marshall and the read order
 * in unmarshall must stay identical.
 */
public class   EHUserRuleMarshaller   extends ClassMarshaller {
      ////////////////////////////////////////////////////////////////////////
      //////////     PUBLIC STATIC FIELDS                             ////////

   public final static EHUserRuleMarshaller instance =
      new EHUserRuleMarshaller(EHUserRule.class, false, false);

      ////////////////////////////////////////////////////////////////////////
      //////////     CONSTRUCTORS                                     ////////

   /**
    * Construct a new <code>EHUserRuleMarshaller</code>.
    * 
    * @param type The type of the class this marshaller is
    * able to marshall up.
    * @param isAbstract Does this marshaller represents only 
    * an abstract class.
    * @param isFinal Does this marshaller represents only a final class.
    */
   protected EHUserRuleMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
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
      // The attribute marshallers are built here rather than in the constructor because they
      // reference other marshallers' static instances, which may not exist yet while this instance
      // is being created. Until this runs, the four fields are null and every marshalling method
      // fails.
      super.initialise();
      _rule = new AttributeMarshaller<Attributes>(EHBasicRuleMarshaller.instance.getTypeMarshaller());
      _status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EHUserRuleStatus>(EHUserRuleStatusMarshaller.instance));
      _appliedRegulations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
      _imposedActivityPeriod = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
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
      EHUserRule o = EHUserRule.class.cast(object);
      // Written in the order rule, status, appliedRegulations, imposedActivityPeriod. Reordering,
      // inserting or removing a field makes previously written binary data unreadable.
      _rule.marshall(o.getRule(), stream, context);
      _status.marshall(o.getStatus(), stream, context);
      _appliedRegulations.marshall(o.getAppliedRegulations(), stream, context);
      _imposedActivityPeriod.marshall(o.getImposedActivityPeriod(), stream, context);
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
   public EHUserRule unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // Creation is kept apart from field filling so that the protected overload can populate an
      // instance that was built elsewhere.
      EHUserRule o = new EHUserRule();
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
   protected void unmarshall(EHUserRule o, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // Must read in exactly the order marshall writes.
      o.setRule((EHBasicRule)_rule.unmarshall(stream, context));
      o.setStatus((EHUserRuleStatus)_status.unmarshall(stream, context));
      o.setAppliedRegulations((java.lang.String[])_appliedRegulations.unmarshall(stream, context));
      o.setImposedActivityPeriod((Period)_imposedActivityPeriod.unmarshall(stream, context));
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
      EHUserRule o = EHUserRule.class.cast(object);
      // A null attribute produces no element at all. When it is read back, its setter is simply
      // not called.
      if(o.getRule() != null) {
         stream.startNode(Attributes.rule.name());         
         _rule.toXml(o.getRule(), stream, context);
         stream.endNode();
      }
      if(o.getStatus() != null) {
         stream.startNode(Attributes.status.name());         
         _status.toXml(o.getStatus(), stream, context);
         stream.endNode();
      }
      if(o.getAppliedRegulations() != null) {
         stream.startNode(Attributes.appliedRegulations.name());         
         _appliedRegulations.toXml(o.getAppliedRegulations(), stream, context);
         stream.endNode();
      }
      if(o.getImposedActivityPeriod() != null) {
         stream.startNode(Attributes.imposedActivityPeriod.name());         
         _imposedActivityPeriod.toXml(o.getImposedActivityPeriod(), stream, context);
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
   public EHUserRule fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      EHUserRule o = new EHUserRule();
      // Children may appear in any order. A repeated element calls the setter again, so the last
      // occurrence wins. An unknown element aborts the whole read with an
      // IllegalArgumentException.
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
   protected boolean attributeFromXml(EHUserRule o, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // valueOf throws IllegalArgumentException for a name that is not an Attributes constant.
         // The catch spans the whole switch, but an IllegalArgumentException raised while reading
         // a known attribute's value, such as an unknown status name, is passed on to the caller.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch(attribute) {
            case rule :
               o.setRule((EHBasicRule)_rule.fromXml(stream, context));
               result = true;
               break;
            case status :
               o.setStatus((EHUserRuleStatus)_status.fromXml(stream, context));
               result = true;
               break;
            case appliedRegulations :
               o.setAppliedRegulations((java.lang.String[])_appliedRegulations.fromXml(stream, context));
               result = true;
               break;
            case imposedActivityPeriod :
               o.setImposedActivityPeriod((Period)_imposedActivityPeriod.fromXml(stream, context));
               result = true;
               break;
		// This is unreachable while every constant has a case. A new constant without a case ends
		// in the exception below.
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
      // The method therefore never returns false. Any node that matches no attribute throws
      // instead.
      if(!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EHUserRule");
      }
      return result;
   }

   ////////////////////////////////////////////////////////////////////////
   //////////     NESTED CLASSES/INTERFACES                        ////////

   /**
    * The different attributes handled by the 
    * <code>EHUserRuleMarshaller</code>.
    */
   public enum Attributes {
      /**
       * Constant names are used verbatim as XML element names, so renaming one changes the XML
       * format. Constant order has no effect on the binary form, which follows the field order in
       * marshall.
       */
      rule,
      status,
      appliedRegulations,
      imposedActivityPeriod;
   }

   public AttributeMarshaller<Attributes> _rule;

   public AttributeMarshaller<Attributes> _status;

   public AttributeMarshaller<Attributes> _appliedRegulations;

   public AttributeMarshaller<Attributes> _imposedActivityPeriod;

}
