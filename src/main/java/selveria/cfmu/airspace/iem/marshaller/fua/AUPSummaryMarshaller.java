/*
 * Converts AUPSummary objects to and from a binary stream and an XML tree, one field at a time,
 * through per-field AttributeMarshaller objects that initialise creates. The binary form writes
 * all fourteen fields in a fixed order with no field tags. Five of them (chainDate,
 * publicationTime, nilAUP, expandedAUP, isP3) are preceded by a boolean presence flag, and their
 * value follows only when the flag is true. The binary reader must therefore consume the fields in
 * exactly the same order. The XML form writes one child element per field that is set, and fromXml
 * accepts those elements in any order by dispatching on the element name.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.AUPState;
import selveria.cfmu.airspace.iem.fua.AUPSummary;
import selveria.cfmu.airspace.iem.fua.AUPType;
import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.LastUpdate;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DateTimePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LastUpdateMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller for the concrete AUPSummary class. The public read methods create a new AUPSummary
 * and then hand it to protected overloads, and those overloads only fill an object that already
 * exists.
 */
public class AUPSummaryMarshaller
   extends ClassMarshaller {

   /**
    * Singleton instance; not meant to be used directly, but through a type
    * marshaller.
    */
   public static final AUPSummaryMarshaller instance = new AUPSummaryMarshaller(AUPSummary.class, false, false);

   /**
    * Per-field marshallers, one for each Attributes constant; they are assigned only in
    * initialise, so that method must have run before any marshall, unmarshall, toXml or fromXml
    * call.
    */
   public AttributeMarshaller<Attributes> _id;

   public AttributeMarshaller<Attributes> _originatingAupId;

   public AttributeMarshaller<Attributes> _chainDate;

   public AttributeMarshaller<Attributes> _amcId;

   public AttributeMarshaller<Attributes> _aupType;

   public AttributeMarshaller<Attributes> _publicationTime;

   public AttributeMarshaller<Attributes> _validityPeriod;

   public AttributeMarshaller<Attributes> _aupState;

   public AttributeMarshaller<Attributes> _nilAUP;

   public AttributeMarshaller<Attributes> _remark;

   public AttributeMarshaller<Attributes> _note;

   public AttributeMarshaller<Attributes> _expandedAUP;

   public AttributeMarshaller<Attributes> _lastUpdate;

   public AttributeMarshaller<Attributes> _isP3;

   /**
    * Lists all the attributes of this class; used in XML marshalling.
    */
   public enum Attributes {
      id,

      originatingAupId,

      chainDate,

      amcId,

      aupType,

      publicationTime,

      validityPeriod,

      aupState,

      nilAUP,

      remark,

      note,

      expandedAUP,

      lastUpdate,

      isP3
   }

   /**
    * Constructor; not meant to be used directly by client classes (use the
    * static variable instead).
    * 
    * @param type
    *           is class the marshaller apply to.
    * @param isAbstract
    *           is true if the class is abstract.
    * @param isFinal
    *           is true if the class is final.
    */
   protected AUPSummaryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   /**
    * Builds each field marshaller from the shared marshaller of the field's value type. Enum
    * fields wrap the enum's singleton in an EnumTypeMarshaller, and nested object fields use the
    * type marshaller of their own class marshaller. The base initialise is called first.
    */
   public void initialise() {
      super.initialise();
      _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _originatingAupId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      // chainDate and publicationTime are long values; in the binary form they are also guarded by
      // a presence flag in marshall and unmarshall.
      _chainDate = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
      _amcId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _aupType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AUPType>(AUPTypeMarshaller.instance));
      _publicationTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
      // The nested DateTimePeriod and LastUpdate fields go through their class marshallers' type
      // marshallers, so their layout is the one defined there.
      _validityPeriod = new AttributeMarshaller<Attributes>(DateTimePeriodMarshaller.instance.getTypeMarshaller());
      _aupState = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AUPState>(AUPStateMarshaller.instance));
      _nilAUP = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
      _remark = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _note = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _expandedAUP = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
      _lastUpdate = new AttributeMarshaller<Attributes>(LastUpdateMarshaller.instance.getTypeMarshaller());
      _isP3 = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
   }

   /**
    * Writes the fields in Attributes order, and that order is a contract with the protected
    * unmarshall, which reads positionally. Inserting or moving a field here without the same
    * change there shifts every later field on the read side.
    */
   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
      AUPSummary value = AUPSummary.class.cast(object);
      // String, enum and nested-object fields carry no flag of their own here and are passed
      // straight to their attribute marshaller.
      _id.marshall(value.getId(), stream, context);
      _originatingAupId.marshall(value.getOriginatingAupId(), stream, context);
      // chainDate's absence is tested with isChainDateNull rather than a null reference, so a flag
      // is written first. For example, a summary with no chain date writes just false and goes on
      // to amcId, while one with a chain date writes true followed by the long.
      boolean chainDateNotNull = !value.isChainDateNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(chainDateNotNull, stream, context);
      if (chainDateNotNull) {
         _chainDate.marshall(value.getChainDate(), stream, context);
      }

      _amcId.marshall(value.getAmcId(), stream, context);
      _aupType.marshall(value.getAupType(), stream, context);
      boolean publicationTimeNotNull = !value.isPublicationTimeNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(publicationTimeNotNull, stream, context);
      if (publicationTimeNotNull) {
         _publicationTime.marshall(value.getPublicationTime(), stream, context);
      }

      _validityPeriod.marshall(value.getValidityPeriod(), stream, context);
      _aupState.marshall(value.getAupState(), stream, context);
      boolean nilAUPNotNull = !value.isNilAUPNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(nilAUPNotNull, stream, context);
      if (nilAUPNotNull) {
         _nilAUP.marshall(value.getNilAUP(), stream, context);
      }

      _remark.marshall(value.getRemark(), stream, context);
      _note.marshall(value.getNote(), stream, context);
      boolean expandedAUPNotNull = !value.isExpandedAUPNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(expandedAUPNotNull, stream, context);
      if (expandedAUPNotNull) {
         _expandedAUP.marshall(value.getExpandedAUP(), stream, context);
      }

      _lastUpdate.marshall(value.getLastUpdate(), stream, context);
      boolean isP3NotNull = !value.isIsP3Null();
      BooleanTypeMarshaller.instance.marshallPrimitive(isP3NotNull, stream, context);
      if (isP3NotNull) {
         _isP3.marshall(value.getIsP3(), stream, context);
      }

   }

   /**
    * Creates an empty AUPSummary and lets the protected overload fill it in place.
    */
   public AUPSummary unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      AUPSummary value = new AUPSummary();
      unmarshall(value, stream, context);
      return value;
   }

   /**
    * Reads the fields in exactly the order marshall wrote them. Each presence flag decides whether
    * a value follows; when a flag is false the setter is not called, so that field keeps the value
    * a new AUPSummary starts with.
    */
   protected void unmarshall(AUPSummary value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      value.setId((String) _id.unmarshall(stream, context));
      value.setOriginatingAupId((String) _originatingAupId.unmarshall(stream, context));
      boolean chainDateNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (chainDateNotNull) {
         // unmarshallLong reads the value as a primitive long, matching the long written by
         // marshall after a true flag.
         value.setChainDate(_chainDate.unmarshallLong(stream, context));
      }

      value.setAmcId((String) _amcId.unmarshall(stream, context));
      value.setAupType((AUPType) _aupType.unmarshall(stream, context));
      boolean publicationTimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (publicationTimeNotNull) {
         value.setPublicationTime(_publicationTime.unmarshallLong(stream, context));
      }

      value.setValidityPeriod((DateTimePeriod) _validityPeriod.unmarshall(stream, context));
      value.setAupState((AUPState) _aupState.unmarshall(stream, context));
      boolean nilAUPNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (nilAUPNotNull) {
         value.setNilAUP(_nilAUP.unmarshallBoolean(stream, context));
      }

      value.setRemark((String) _remark.unmarshall(stream, context));
      value.setNote((String) _note.unmarshall(stream, context));
      boolean expandedAUPNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (expandedAUPNotNull) {
         value.setExpandedAUP(_expandedAUP.unmarshallBoolean(stream, context));
      }

      value.setLastUpdate((LastUpdate) _lastUpdate.unmarshall(stream, context));
      boolean isP3NotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if (isP3NotNull) {
         value.setIsP3(_isP3.unmarshallBoolean(stream, context));
      }

   }

   /**
    * Emits a child element named after the Attributes constant for each field that is set. Absent
    * fields produce no element at all rather than an empty one, so reading the XML back leaves
    * them at their defaults.
    */
   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
      AUPSummary value = AUPSummary.class.cast(object);
      if (value.getId() != null) {
         stream.startNode(Attributes.id.name());
         _id.toXml(value.getId(), stream, context);
         stream.endNode();
      }

      if (value.getOriginatingAupId() != null) {
         stream.startNode(Attributes.originatingAupId.name());
         _originatingAupId.toXml(value.getOriginatingAupId(), stream, context);
         stream.endNode();
      }

      if (!value.isChainDateNull()) {
         stream.startNode(Attributes.chainDate.name());
         // The five flagged fields are written directly with the long or boolean type marshaller
         // and a false second argument; fromXmlPrimitive is called with the same false argument
         // when they are read back.
         LongTypeMarshaller.instance.toXml(value.getChainDate(), false, stream, context);
         stream.endNode();
      }

      if (value.getAmcId() != null) {
         stream.startNode(Attributes.amcId.name());
         _amcId.toXml(value.getAmcId(), stream, context);
         stream.endNode();
      }

      if (value.getAupType() != null) {
         stream.startNode(Attributes.aupType.name());
         _aupType.toXml(value.getAupType(), stream, context);
         stream.endNode();
      }

      if (!value.isPublicationTimeNull()) {
         stream.startNode(Attributes.publicationTime.name());
         LongTypeMarshaller.instance.toXml(value.getPublicationTime(), false, stream, context);
         stream.endNode();
      }

      if (value.getValidityPeriod() != null) {
         stream.startNode(Attributes.validityPeriod.name());
         _validityPeriod.toXml(value.getValidityPeriod(), stream, context);
         stream.endNode();
      }

      if (value.getAupState() != null) {
         stream.startNode(Attributes.aupState.name());
         _aupState.toXml(value.getAupState(), stream, context);
         stream.endNode();
      }

      if (!value.isNilAUPNull()) {
         stream.startNode(Attributes.nilAUP.name());
         BooleanTypeMarshaller.instance.toXml(value.getNilAUP(), false, stream, context);
         stream.endNode();
      }

      if (value.getRemark() != null) {
         stream.startNode(Attributes.remark.name());
         _remark.toXml(value.getRemark(), stream, context);
         stream.endNode();
      }

      if (value.getNote() != null) {
         stream.startNode(Attributes.note.name());
         _note.toXml(value.getNote(), stream, context);
         stream.endNode();
      }

      if (!value.isExpandedAUPNull()) {
         stream.startNode(Attributes.expandedAUP.name());
         BooleanTypeMarshaller.instance.toXml(value.getExpandedAUP(), false, stream, context);
         stream.endNode();
      }

      if (value.getLastUpdate() != null) {
         stream.startNode(Attributes.lastUpdate.name());
         _lastUpdate.toXml(value.getLastUpdate(), stream, context);
         stream.endNode();
      }

      if (!value.isIsP3Null()) {
         stream.startNode(Attributes.isP3.name());
         BooleanTypeMarshaller.instance.toXml(value.getIsP3(), false, stream, context);
         stream.endNode();
      }

   }

   /**
    * Visits each child element in document order. moveDown enters the child, and moveUp has to
    * follow to return to the summary element before the next hasMoreChildren check. A repeated
    * element calls its setter again, so the last one wins. The boolean result of attributeFromXml
    * is not checked, because that method throws instead of returning false.
    */
   public AUPSummary fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      AUPSummary value = new AUPSummary();
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }

      return value;
   }

   /**
    * Maps the current element's name to an Attributes constant and sets that one field from the
    * element's content.
    */
   protected boolean attributeFromXml(AUPSummary value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // For a name that is no constant, valueOf throws while attribute is still null. For
         // example, an element named foo is swallowed by the catch, and the check below then
         // raises the message "No attribute foo in class AUPSummary".
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute) {
            case id:
               value.setId((String) _id.fromXml(stream, context));
               result = true;
               break;
            case originatingAupId:
               value.setOriginatingAupId((String) _originatingAupId.fromXml(stream, context));
               result = true;
               break;
            case chainDate:
               value.setChainDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case amcId:
               value.setAmcId((String) _amcId.fromXml(stream, context));
               result = true;
               break;
            case aupType:
               value.setAupType((AUPType) _aupType.fromXml(stream, context));
               result = true;
               break;
            case publicationTime:
               value.setPublicationTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case validityPeriod:
               value.setValidityPeriod((DateTimePeriod) _validityPeriod.fromXml(stream, context));
               result = true;
               break;
            case aupState:
               value.setAupState((AUPState) _aupState.fromXml(stream, context));
               result = true;
               break;
            case nilAUP:
               value.setNilAUP(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case remark:
               value.setRemark((String) _remark.fromXml(stream, context));
               result = true;
               break;
            case note:
               value.setNote((String) _note.fromXml(stream, context));
               result = true;
               break;
            case expandedAUP:
               value.setExpandedAUP(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            case lastUpdate:
               value.setLastUpdate((LastUpdate) _lastUpdate.fromXml(stream, context));
               result = true;
               break;
            case isP3:
               value.setIsP3(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
               result = true;
               break;
            default:
               break;
         }
      }
      catch (IllegalArgumentException e) {
         if (attribute != null) {
            throw e;
         }
      }

      // result is still false for an unknown name. An IllegalArgumentException raised while
      // reading a known attribute's value is passed on to the caller.
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "AUPSummary");
      }

      // Only reached with result set to true.
      return result;
   }
}
