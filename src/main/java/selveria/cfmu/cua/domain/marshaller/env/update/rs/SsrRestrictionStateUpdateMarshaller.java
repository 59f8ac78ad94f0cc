/*
 * Extends the restriction state marshaller to SsrRestrictionStateUpdate by appending three fields:
 * an SsrCodeDefinitionUpdate, a RestrictionHSPTFlowConditionUpdate condition and a
 * RestrictionType. Every method runs the parent's version first and then handles only these three.
 * The binary layout is therefore the parent layout followed by ssrCodeDefinition, condition and
 * restrictionType. XML reading tries the three new node names here and hands every other name to
 * the parent's attributeFromXml, which falls back further up in turn.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rs;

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
import selveria.cfmu.cua.domain.env.RestrictionType;
import selveria.cfmu.cua.domain.env.update.ccams.SsrCodeDefinitionUpdate;
import selveria.cfmu.cua.domain.env.update.rs.RestrictionHSPTFlowConditionUpdate;
import selveria.cfmu.cua.domain.env.update.rs.SsrRestrictionStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.RestrictionTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.ccams.SsrCodeDefinitionUpdateMarshaller;

public class SsrRestrictionStateUpdateMarshaller extends RestrictionStateUpdateMarshaller {

   /**
    * Singleton built with the SsrRestrictionStateUpdate class; initialise must still run on it,
    * because the three new fields start out null.
    */
   public static final SsrRestrictionStateUpdateMarshaller instance = new SsrRestrictionStateUpdateMarshaller(SsrRestrictionStateUpdate.class, false, false);

   /**
    * Repeats the parent's names and adds three more. It hides the parent's Attributes, so code in
    * this class resolves names through this enum. A parent name such as enabled therefore matches
    * here, hits no case, and goes on to the parent method, which resolves it again with its own
    * enum.
    */
   public static enum Attributes {
      period, operationalGoal, textualDescription, enabled, duringApplicability, eventApplicabilities, externallyAvailable, airborneOnly, isAutoDSTChangeEnabled, dependentApplicability, removeDependentApplicability, ssrCodeDefinition, condition, restrictionType
   }

   public AttributeMarshaller<Attributes> _ssrCodeDefinition;
   public AttributeMarshaller<Attributes> _condition;
   public AttributeMarshaller<Attributes> _restrictionType;

   protected SsrRestrictionStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   public void initialise() {
      super.initialise();
      _ssrCodeDefinition = new AttributeMarshaller<Attributes>(SsrCodeDefinitionUpdateMarshaller.instance.getTypeMarshaller());
      _condition = new AttributeMarshaller<Attributes>(RestrictionHSPTFlowConditionUpdateMarshaller.instance.getTypeMarshaller());
      // restrictionType is a bare enum, so it is wrapped in an EnumTypeMarshaller, like enabled in
      // the parent.
      _restrictionType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<RestrictionType>(RestrictionTypeMarshaller.instance));
   }

   /**
    * The parent writes its ten fields before these three, and unmarshall below must read them back
    * in this same order.
    */
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      super.marshall(o, stream, context);
      SsrRestrictionStateUpdate value = SsrRestrictionStateUpdate.class.cast(o);
      _ssrCodeDefinition.marshall(value.getSsrCodeDefinition(), stream, context);
      _condition.marshall(value.getCondition(), stream, context);
      _restrictionType.marshall(value.getRestrictionType(), stream, context);
   }

   public SsrRestrictionStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      SsrRestrictionStateUpdate value = new SsrRestrictionStateUpdate();
      unmarshall(value, stream, context);
      return value;
   }

   /**
    * super.unmarshall resolves to the parent's protected overload, which takes a
    * RestrictionStateUpdate. It fills the inherited fields on this same object before the three
    * new fields are read.
    */
   protected void unmarshall(SsrRestrictionStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      super.unmarshall(value, stream, context);
      value.setSsrCodeDefinition((SsrCodeDefinitionUpdate) _ssrCodeDefinition.unmarshall(stream, context));
      value.setCondition((RestrictionHSPTFlowConditionUpdate) _condition.unmarshall(stream, context));
      value.setRestrictionType((RestrictionType) _restrictionType.unmarshall(stream, context));
   }

   /**
    * Null fields are skipped here just as in the parent, and these nodes come after the parent's
    * nodes in the output.
    */
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      super.toXml(o, stream, context);
      SsrRestrictionStateUpdate value = SsrRestrictionStateUpdate.class.cast(o);
      if (value.getSsrCodeDefinition() != null) {
         stream.startNode(Attributes.ssrCodeDefinition.name());
         _ssrCodeDefinition.toXml(value.getSsrCodeDefinition(), stream, context);
         stream.endNode();
      }
      if (value.getCondition() != null) {
         stream.startNode(Attributes.condition.name());
         _condition.toXml(value.getCondition(), stream, context);
         stream.endNode();
      }
      if (value.getRestrictionType() != null) {
         stream.startNode(Attributes.restrictionType.name());
         _restrictionType.toXml(value.getRestrictionType(), stream, context);
         stream.endNode();
      }
   }

   /**
    * Uses the same child loop as the parent but builds an SsrRestrictionStateUpdate, so the
    * parent's attribute handling fills the inherited fields on the subtype.
    */
   public SsrRestrictionStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      SsrRestrictionStateUpdate value = new SsrRestrictionStateUpdate();
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   /**
    * Example: a restrictionType node is decoded here and returns true, while an operationalGoal
    * node falls through to the parent. A name known to neither makes the parent method throw
    * first, so the message names RestrictionStateUpdate, not this class.
    */
   protected boolean attributeFromXml(SsrRestrictionStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute) {
            case ssrCodeDefinition:
               value.setSsrCodeDefinition((SsrCodeDefinitionUpdate) _ssrCodeDefinition.fromXml(stream, context));
               result = true;
               break;
            case condition:
               value.setCondition((RestrictionHSPTFlowConditionUpdate) _condition.fromXml(stream, context));
               result = true;
               break;
            case restrictionType:
               value.setRestrictionType((RestrictionType) _restrictionType.fromXml(stream, context));
               result = true;
               break;
         }
      }
      catch (IllegalArgumentException e) {
         if (attribute != null) {
            throw e;
         }
         // unknown node name: left to the superclass below
      }
      if (!result) {
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + SsrRestrictionStateUpdate.class.getSimpleName());
      }
      return result;
   }
}
