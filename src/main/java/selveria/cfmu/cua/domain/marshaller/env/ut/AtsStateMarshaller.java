/*
 * Converts AtsState objects to and from a binary stream and XML. It extends the state handled by
 * ReducedUnitStateMarshaller with CCAMS participation, three header references, SSR code
 * assignment settings and three arrays. initialise builds one AttributeMarshaller per added field,
 * and the other methods depend on those fields. Binary output writes the superclass part first,
 * then the added fields in a fixed order that unmarshall reads back in the same order. XML output
 * writes each set field as a child element named after its Attributes constant, and XML input
 * dispatches each child by name, leaving names this class does not handle to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.OptionalBoolean;
import selveria.cfmu.cua.domain.env.ccams.BorderSsrCodeTimes;
import selveria.cfmu.cua.domain.env.ccams.CcamsCodeAssignmentMode;
import selveria.cfmu.cua.domain.env.ut.AtsState;
import selveria.cfmu.cua.domain.marshaller.env.OptionalBooleanMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.ccams.BorderSsrCodeTimesMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.ccams.CcamsCodeAssignmentModeMarshaller;

public class AtsStateMarshaller extends ReducedUnitStateMarshaller {

   /**
    * Constants name the XML child elements, and valueOf on an element name selects the switch
    * branch in attributeFromXml. The first sixteen constants have no branch here, so those
    * elements go to the superclass.
    */
   public enum Attributes {
      period, name, note, country, addresses, aerodromeUnits, airspaceUnits, relatedRoutes, ifpsErrorGroup, delegatedAirspaces, childUnits, getMessageFromUnits, messageRequirement, oldIfpzInOut, parentUnits, passMessageToUnits, participatesToCcams, aoiId, aopId, aorId, defaultSsrCodeAssignmentMode, defaultSsrCodeAssignmentTime, defaultSsrCodeReleaseTime, nodes, atcUnits, nonCcams
   }

   public final static AtsStateMarshaller instance = new AtsStateMarshaller(AtsState.class, false, false);

   protected AtsStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinial) {
      super(type, isAbstract, isFinial);
   }

   /**
    * Per-field marshallers are null until initialise runs; marshall, unmarshall, toXml and
    * attributeFromXml dereference them, so calling those earlier fails with NullPointerException
    * once such a field is reached.
    */
   public AttributeMarshaller<Attributes> _participatesToCcams;
   public AttributeMarshaller<Attributes> _aoiId;
   public AttributeMarshaller<Attributes> _aopId;
   public AttributeMarshaller<Attributes> _aorId;
   public AttributeMarshaller<Attributes> _defaultSsrCodeAssignmentMode;
   public AttributeMarshaller<Attributes> _defaultSsrCodeAssignmentTime;
   public AttributeMarshaller<Attributes> _defaultSsrCodeReleaseTime;
   public AttributeMarshaller<Attributes> _nodes;
   public AttributeMarshaller<Attributes> _atcUnits;
   public AttributeMarshaller<Attributes> _nonCcams;

   /**
    * Calls super.initialise first, then builds the added marshallers: enums are wrapped in
    * EnumTypeMarshaller, the three header ids use the EnvObjectHeader type marshaller, and the
    * three array fields wrap an element type marshaller in ArrayTypeMarshaller.
    */
   public void initialise() {
      super.initialise();
      _participatesToCcams = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(OptionalBooleanMarshaller.instance));
      _aoiId = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
      _aopId = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
      _aorId = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
      _defaultSsrCodeAssignmentMode = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CcamsCodeAssignmentModeMarshaller.instance));
      // The two SSR code times use the int marshaller; whether they are present is signalled
      // separately by a boolean flag in marshall and unmarshall, not through the attribute
      // marshaller.
      _defaultSsrCodeAssignmentTime = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
      _defaultSsrCodeReleaseTime = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
      _nodes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
      _atcUnits = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
      _nonCcams = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(BorderSsrCodeTimesMarshaller.instance.getTypeMarshaller()));
   }

   /**
    * Writes the superclass fields, then the added fields in exactly the order unmarshall reads
    * them; inserting, removing or reordering a write here without the matching change there
    * misaligns every later read.
    */
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      super.marshall(o, stream, context);

      final AtsState value = AtsState.class.cast(o);

      _participatesToCcams.marshall(value.getParticipatesToCcams(), stream, context);
      _aoiId.marshall(value.getAoiId(), stream, context);
      _aopId.marshall(value.getAopId(), stream, context);
      _aorId.marshall(value.getAorId(), stream, context);
      _defaultSsrCodeAssignmentMode.marshall(value.getDefaultSsrCodeAssignmentMode(), stream, context);

      {
         // An int cannot carry null, so a boolean presence flag comes before the value: an unset
         // assignment time writes only false, while a time of 30 writes true and then 30.
         boolean notNull = !value.isDefaultSsrCodeAssignmentTimeNull();
         BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
         if (notNull) {
            _defaultSsrCodeAssignmentTime.marshall(value.getDefaultSsrCodeAssignmentTime(), stream, context);
         }
      }
      {
         boolean notNull = !value.isDefaultSsrCodeReleaseTimeNull();
         BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
         if (notNull) {
            _defaultSsrCodeReleaseTime.marshall(value.getDefaultSsrCodeReleaseTime(), stream, context);
         }
      }
      _nodes.marshall(value.getNodes(), stream, context);
      _atcUnits.marshall(value.getAtcUnits(), stream, context);
      _nonCcams.marshall(value.getNonCcams(), stream, context);

   }

   /**
    * Creates the empty AtsState and lets the protected overload fill it, superclass fields first.
    */
   public AtsState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      AtsState value = new AtsState();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(AtsState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      super.unmarshall(value, stream, context);

      // Reads follow the write order in marshall exactly.
      value.setParticipatesToCcams((OptionalBoolean) _participatesToCcams.unmarshall(stream, context));
      value.setAoiId((EnvObjectHeader) _aoiId.unmarshall(stream, context));
      value.setAopId((EnvObjectHeader) _aopId.unmarshall(stream, context));
      value.setAorId((EnvObjectHeader) _aorId.unmarshall(stream, context));
      value.setDefaultSsrCodeAssignmentMode((CcamsCodeAssignmentMode) _defaultSsrCodeAssignmentMode.unmarshall(stream, context));

      {
         // Reads the presence flag written by marshall; when it is false no int follows and the
         // setter is not called, so the field keeps whatever a new AtsState holds.
         final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
         if (notNull) {
            value.setDefaultSsrCodeAssignmentTime(_defaultSsrCodeAssignmentTime.unmarshallInt(stream, context));
         }
      }
      {
         final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
         if (notNull) {
            value.setDefaultSsrCodeReleaseTime(_defaultSsrCodeReleaseTime.unmarshallInt(stream, context));
         }
      }
      value.setNodes((EnvObjectHeader[]) _nodes.unmarshall(stream, context));
      value.setAtcUnits((EnvObjectHeader[]) _atcUnits.unmarshall(stream, context));
      value.setNonCcams((BorderSsrCodeTimes[]) _nonCcams.unmarshall(stream, context));
   }

   /**
    * Writes the superclass elements, then one child element per added field that is set. Null
    * objects and unset SSR times are left out rather than written empty, so fromXml leaves those
    * fields untouched when reading the XML back.
    */
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      super.toXml(o, stream, context);

      final AtsState value = AtsState.class.cast(o);

      if (value.getParticipatesToCcams() != null) {
         stream.startNode(Attributes.participatesToCcams.name());
         _participatesToCcams.toXml(value.getParticipatesToCcams(), stream, context);
         stream.endNode();
      }

      if (value.getAoiId() != null) {
         stream.startNode(Attributes.aoiId.name());
         _aoiId.toXml(value.getAoiId(), stream, context);
         stream.endNode();
      }

      if (value.getAopId() != null) {
         stream.startNode(Attributes.aopId.name());
         _aopId.toXml(value.getAopId(), stream, context);
         stream.endNode();
      }

      if (value.getAorId() != null) {
         stream.startNode(Attributes.aorId.name());
         _aorId.toXml(value.getAorId(), stream, context);
         stream.endNode();
      }

      if (value.getDefaultSsrCodeAssignmentMode() != null) {
         stream.startNode(Attributes.defaultSsrCodeAssignmentMode.name());
         _defaultSsrCodeAssignmentMode.toXml(value.getDefaultSsrCodeAssignmentMode(), stream, context);
         stream.endNode();
      }

      // Unset times are tested with the isNull checks instead of a null comparison because the
      // getters return int. The int is written directly through IntTypeMarshaller, matching
      // fromXmlPrimitive on the read side.
      if (!value.isDefaultSsrCodeAssignmentTimeNull()) {
         stream.startNode(Attributes.defaultSsrCodeAssignmentTime.name());
         IntTypeMarshaller.instance.toXml(value.getDefaultSsrCodeAssignmentTime(), false, stream, context);
         stream.endNode();
      }

      if (!value.isDefaultSsrCodeReleaseTimeNull()) {
         stream.startNode(Attributes.defaultSsrCodeReleaseTime.name());
         IntTypeMarshaller.instance.toXml(value.getDefaultSsrCodeReleaseTime(), false, stream, context);
         stream.endNode();
      }
      if (value.getNodes() != null) {
         stream.startNode(Attributes.nodes.name());
         _nodes.toXml(value.getNodes(), stream, context);
         stream.endNode();
      }

      if (value.getAtcUnits() != null) {
         stream.startNode(Attributes.atcUnits.name());
         _atcUnits.toXml(value.getAtcUnits(), stream, context);
         stream.endNode();
      }

      if (value.getNonCcams() != null) {
         stream.startNode(Attributes.nonCcams.name());
         _nonCcams.toXml(value.getNonCcams(), stream, context);
         stream.endNode();
      }

   }

   /**
    * Children may appear in any order, unlike the binary form, because each element is dispatched
    * by name. A repeated element calls its setter again, so the later occurrence is applied last.
    */
   public AtsState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      AtsState value = new AtsState();
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(AtsState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

      boolean result = false;
      Attributes attribute = null;
      try {
         // valueOf throws IllegalArgumentException for names not in Attributes and leaves
         // attribute null. For example, <name> resolves but has no case, so result stays false and
         // the superclass reads it; <foo> does not resolve and also falls through to the
         // superclass.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute) {
            case participatesToCcams:
               value.setParticipatesToCcams((OptionalBoolean) _participatesToCcams.fromXml(stream, context));

               result = true;
               break;
            case aoiId:
               value.setAoiId((EnvObjectHeader) _aoiId.fromXml(stream, context));

               result = true;
               break;
            case aopId:
               value.setAopId((EnvObjectHeader) _aopId.fromXml(stream, context));

               result = true;
               break;
            case aorId:
               value.setAorId((EnvObjectHeader) _aorId.fromXml(stream, context));

               result = true;
               break;
            case defaultSsrCodeAssignmentMode:
               value.setDefaultSsrCodeAssignmentMode((CcamsCodeAssignmentMode) _defaultSsrCodeAssignmentMode.fromXml(stream, context));

               result = true;
               break;
            case defaultSsrCodeAssignmentTime:
               value.setDefaultSsrCodeAssignmentTime(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));

               result = true;
               break;
            case defaultSsrCodeReleaseTime:
               value.setDefaultSsrCodeReleaseTime(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));

               result = true;
               break;
            case nodes:
               value.setNodes((EnvObjectHeader[]) _nodes.fromXml(stream, context));

               result = true;
               break;
            case atcUnits:
               value.setAtcUnits((EnvObjectHeader[]) _atcUnits.fromXml(stream, context));

               result = true;
               break;
            case nonCcams:
               value.setNonCcams((BorderSsrCodeTimes[]) _nonCcams.fromXml(stream, context));

               result = true;
               break;

         }
      } catch (IllegalArgumentException ex) {
         // attribute is non-null only if the name resolved, so an IllegalArgumentException raised
         // while reading a known element's content is rethrown rather than mistaken for an unknown
         // name.
         if (attribute != null) {
            throw ex;
         }
         // unknown node name here; left to the superclass
      }

      // Names this class did not consume go to ReducedUnitStateMarshaller; if it also returns
      // false, the element is rejected with its name in the message.
      if (!result) {
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AtsState");
      }

      return result;
   }
}
