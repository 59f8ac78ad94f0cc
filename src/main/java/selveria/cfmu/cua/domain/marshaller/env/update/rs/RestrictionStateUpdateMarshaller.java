/*
 * Converts RestrictionStateUpdate objects to and from a binary stream and an XML tree, adding ten
 * restriction fields to what EnvObjectStateUpdateMarshaller handles. initialise builds one
 * AttributeMarshaller per field from other marshallers' singletons, and it must run before any
 * conversion because every other method dereferences those fields. Binary writing and reading each
 * call the superclass first and then walk the fields in one fixed order, so the two sequences must
 * stay aligned. XML writing emits only non-null fields, each as a child node named after its
 * Attributes constant. XML reading passes each child node through attributeFromXml, which falls
 * back to the superclass for names it does not handle.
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
import selveria.cfmu.cua.domain.env.RestrictionEnabledType;
import selveria.cfmu.cua.domain.env.rs.DependentApplicability;
import selveria.cfmu.cua.domain.env.update.BooleanUpdate;
import selveria.cfmu.cua.domain.env.update.ExtSpecialDayTimeTableArrayUpdate;
import selveria.cfmu.cua.domain.env.update.StringUpdate;
import selveria.cfmu.cua.domain.env.update.rs.RestrictionStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.RestrictionEnabledTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.rs.DependentApplicabilityMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.BooleanUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectStateUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.ExtSpecialDayTimeTableArrayUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.StringUpdateMarshaller;

public class RestrictionStateUpdateMarshaller extends EnvObjectStateUpdateMarshaller {

   /**
    * Shared singleton; the constructor flags go to the superclass unchanged, and subclasses call
    * the protected constructor with their own class object.
    */
   public static final RestrictionStateUpdateMarshaller instance = new RestrictionStateUpdateMarshaller(RestrictionStateUpdate.class, false, false);

   /**
    * These are the XML node names: toXml writes the constant names and attributeFromXml maps a
    * node name back with valueOf, so renaming a constant changes the XML format. period has no
    * case here, so a period node matches the enum but is passed on to the superclass.
    */
   public static enum Attributes {
      period, operationalGoal, textualDescription, enabled, duringApplicability, eventApplicabilities, externallyAvailable, airborneOnly, isAutoDSTChangeEnabled, dependentApplicability, removeDependentApplicability
   }

   /**
    * Each field marshaller stays null until initialise runs.
    */
   public AttributeMarshaller<Attributes> _operationalGoal;
   public AttributeMarshaller<Attributes> _textualDescription;
   public AttributeMarshaller<Attributes> _enabled;
   public AttributeMarshaller<Attributes> _duringApplicability;
   public AttributeMarshaller<Attributes> _eventApplicabilities;
   public AttributeMarshaller<Attributes> _externallyAvailable;
   public AttributeMarshaller<Attributes> _airborneOnly;
   public AttributeMarshaller<Attributes> _isAutoDSTChangeEnabled;
   public AttributeMarshaller<Attributes> _dependentApplicability;
   public AttributeMarshaller<Attributes> _removeDependentApplicability;

   protected RestrictionStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   /**
    * Runs the superclass setup first. Each field marshaller then wraps the type marshaller of
    * another singleton, so those singleton instances must already exist or this throws a
    * NullPointerException.
    */
   public void initialise() {
      super.initialise();
      _operationalGoal = new AttributeMarshaller<Attributes>(StringUpdateMarshaller.instance.getTypeMarshaller());
      _textualDescription = new AttributeMarshaller<Attributes>(StringUpdateMarshaller.instance.getTypeMarshaller());
      // enabled holds a bare RestrictionEnabledType enum rather than an update object, so it is
      // wrapped in an EnumTypeMarshaller around the enum marshaller instead of using
      // getTypeMarshaller().
      _enabled = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<RestrictionEnabledType>(RestrictionEnabledTypeMarshaller.instance));
      _duringApplicability = new AttributeMarshaller<Attributes>(BooleanUpdateMarshaller.instance.getTypeMarshaller());
      _eventApplicabilities = new AttributeMarshaller<Attributes>(ExtSpecialDayTimeTableArrayUpdateMarshaller.instance.getTypeMarshaller());
      _externallyAvailable = new AttributeMarshaller<Attributes>(BooleanUpdateMarshaller.instance.getTypeMarshaller());
      _airborneOnly = new AttributeMarshaller<Attributes>(BooleanUpdateMarshaller.instance.getTypeMarshaller());
      _isAutoDSTChangeEnabled = new AttributeMarshaller<Attributes>(BooleanUpdateMarshaller.instance.getTypeMarshaller());
      _dependentApplicability = new AttributeMarshaller<Attributes>(DependentApplicabilityMarshaller.instance.getTypeMarshaller());
      _removeDependentApplicability = new AttributeMarshaller<Attributes>(BooleanUpdateMarshaller.instance.getTypeMarshaller());
   }

   /**
    * Writes the superclass part first, then the ten fields in enum order, leaving out period. The
    * cast throws ClassCastException if o is not a RestrictionStateUpdate. Each field is handed to
    * its AttributeMarshaller with no null check here, so that marshaller decides how a null value
    * is written.
    */
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      super.marshall(o, stream, context);
      RestrictionStateUpdate value = RestrictionStateUpdate.class.cast(o);
      _operationalGoal.marshall(value.getOperationalGoal(), stream, context);
      _textualDescription.marshall(value.getTextualDescription(), stream, context);
      _enabled.marshall(value.getEnabled(), stream, context);
      _duringApplicability.marshall(value.getDuringApplicability(), stream, context);
      _eventApplicabilities.marshall(value.getEventApplicabilities(), stream, context);
      _externallyAvailable.marshall(value.getExternallyAvailable(), stream, context);
      _airborneOnly.marshall(value.getAirborneOnly(), stream, context);
      _isAutoDSTChangeEnabled.marshall(value.getIsAutoDSTChangeEnabled(), stream, context);
      _dependentApplicability.marshall(value.getDependentApplicability(), stream, context);
      _removeDependentApplicability.marshall(value.getRemoveDependentApplicability(), stream, context);
   }

   /**
    * Creates the instance here and fills it through the protected overload, so a subclass
    * marshaller can create its own subtype and still reuse this field reading.
    */
   public RestrictionStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      RestrictionStateUpdate value = new RestrictionStateUpdate();
      unmarshall(value, stream, context);
      return value;
   }

   /**
    * Must read exactly what marshall wrote, in the same order: the superclass part, then
    * operationalGoal through removeDependentApplicability. Swapping two lines here without
    * swapping them in marshall would feed one field's bytes to another field's decoder. Each cast
    * assumes its AttributeMarshaller returns the matching type.
    */
   protected void unmarshall(RestrictionStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      super.unmarshall(value, stream, context);
      value.setOperationalGoal((StringUpdate) _operationalGoal.unmarshall(stream, context));
      value.setTextualDescription((StringUpdate) _textualDescription.unmarshall(stream, context));
      value.setEnabled((RestrictionEnabledType) _enabled.unmarshall(stream, context));
      value.setDuringApplicability((BooleanUpdate) _duringApplicability.unmarshall(stream, context));
      value.setEventApplicabilities((ExtSpecialDayTimeTableArrayUpdate) _eventApplicabilities.unmarshall(stream, context));
      value.setExternallyAvailable((BooleanUpdate) _externallyAvailable.unmarshall(stream, context));
      value.setAirborneOnly((BooleanUpdate) _airborneOnly.unmarshall(stream, context));
      value.setIsAutoDSTChangeEnabled((BooleanUpdate) _isAutoDSTChangeEnabled.unmarshall(stream, context));
      value.setDependentApplicability((DependentApplicability) _dependentApplicability.unmarshall(stream, context));
      value.setRemoveDependentApplicability((BooleanUpdate) _removeDependentApplicability.unmarshall(stream, context));
   }

   /**
    * Unlike the binary form, XML leaves null fields out entirely, so when reading back, a missing
    * node means that setter is never called. Each present field becomes a child node named by its
    * Attributes constant, with the value written inside it.
    */
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      super.toXml(o, stream, context);
      RestrictionStateUpdate value = RestrictionStateUpdate.class.cast(o);
      if (value.getOperationalGoal() != null) {
         stream.startNode(Attributes.operationalGoal.name());
         _operationalGoal.toXml(value.getOperationalGoal(), stream, context);
         stream.endNode();
      }
      if (value.getTextualDescription() != null) {
         stream.startNode(Attributes.textualDescription.name());
         _textualDescription.toXml(value.getTextualDescription(), stream, context);
         stream.endNode();
      }
      if (value.getEnabled() != null) {
         stream.startNode(Attributes.enabled.name());
         _enabled.toXml(value.getEnabled(), stream, context);
         stream.endNode();
      }
      if (value.getDuringApplicability() != null) {
         stream.startNode(Attributes.duringApplicability.name());
         _duringApplicability.toXml(value.getDuringApplicability(), stream, context);
         stream.endNode();
      }
      if (value.getEventApplicabilities() != null) {
         stream.startNode(Attributes.eventApplicabilities.name());
         _eventApplicabilities.toXml(value.getEventApplicabilities(), stream, context);
         stream.endNode();
      }
      if (value.getExternallyAvailable() != null) {
         stream.startNode(Attributes.externallyAvailable.name());
         _externallyAvailable.toXml(value.getExternallyAvailable(), stream, context);
         stream.endNode();
      }
      if (value.getAirborneOnly() != null) {
         stream.startNode(Attributes.airborneOnly.name());
         _airborneOnly.toXml(value.getAirborneOnly(), stream, context);
         stream.endNode();
      }
      if (value.getIsAutoDSTChangeEnabled() != null) {
         stream.startNode(Attributes.isAutoDSTChangeEnabled.name());
         _isAutoDSTChangeEnabled.toXml(value.getIsAutoDSTChangeEnabled(), stream, context);
         stream.endNode();
      }
      if (value.getDependentApplicability() != null) {
         stream.startNode(Attributes.dependentApplicability.name());
         _dependentApplicability.toXml(value.getDependentApplicability(), stream, context);
         stream.endNode();
      }
      if (value.getRemoveDependentApplicability() != null) {
         stream.startNode(Attributes.removeDependentApplicability.name());
         _removeDependentApplicability.toXml(value.getRemoveDependentApplicability(), stream, context);
         stream.endNode();
      }
   }

   /**
    * moveDown enters each child node and moveUp must follow so that the next hasMoreChildren check
    * runs at this level again. The superclass fromXml is not called, so superclass fields are read
    * through the fallback in attributeFromXml. Child order does not matter, and a repeated node
    * calls the same setter again.
    */
   public RestrictionStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      RestrictionStateUpdate value = new RestrictionStateUpdate();
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   /**
    * Returns true when this class or a superclass consumed the node and otherwise throws, so a
    * caller never sees false. Example: an enabled node matches its case and is set here. A period
    * node matches the enum but has no case, so result stays false and the superclass is asked. A
    * foo node makes valueOf throw while attribute is still null. That is swallowed and also passed
    * to the superclass, and if the superclass returns false the message reads "No attribute foo in
    * class RestrictionStateUpdate".
    */
   protected boolean attributeFromXml(RestrictionStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute) {
            case operationalGoal:
               value.setOperationalGoal((StringUpdate) _operationalGoal.fromXml(stream, context));
               result = true;
               break;
            case textualDescription:
               value.setTextualDescription((StringUpdate) _textualDescription.fromXml(stream, context));
               result = true;
               break;
            case enabled:
               value.setEnabled((RestrictionEnabledType) _enabled.fromXml(stream, context));
               result = true;
               break;
            case duringApplicability:
               value.setDuringApplicability((BooleanUpdate) _duringApplicability.fromXml(stream, context));
               result = true;
               break;
            case eventApplicabilities:
               value.setEventApplicabilities((ExtSpecialDayTimeTableArrayUpdate) _eventApplicabilities.fromXml(stream, context));
               result = true;
               break;
            case externallyAvailable:
               value.setExternallyAvailable((BooleanUpdate) _externallyAvailable.fromXml(stream, context));
               result = true;
               break;
            case airborneOnly:
               value.setAirborneOnly((BooleanUpdate) _airborneOnly.fromXml(stream, context));
               result = true;
               break;
            case isAutoDSTChangeEnabled:
               value.setIsAutoDSTChangeEnabled((BooleanUpdate) _isAutoDSTChangeEnabled.fromXml(stream, context));
               result = true;
               break;
            case dependentApplicability:
               value.setDependentApplicability((DependentApplicability) _dependentApplicability.fromXml(stream, context));
               result = true;
               break;
            case removeDependentApplicability:
               value.setRemoveDependentApplicability((BooleanUpdate) _removeDependentApplicability.fromXml(stream, context));
               result = true;
               break;
         }
      }
      catch (IllegalArgumentException e) {
         // An IllegalArgumentException raised after attribute was set came from decoding a known
         // field's content, so it is rethrown rather than treated as an unknown name.
         if (attribute != null) {
            throw e;
         }
         // unknown node name: left to the superclass below
      }
      if (!result) {
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + RestrictionStateUpdate.class.getSimpleName());
      }
      return result;
   }
}
