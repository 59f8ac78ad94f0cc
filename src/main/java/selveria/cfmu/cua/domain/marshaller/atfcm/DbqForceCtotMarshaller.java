/*
 * Converts DbqForceCtot query objects to and from a binary stream and an XML tree, adding eight
 * fields of its own to what QueryMarshaller already handles. Callers use the shared singleton
 * instance, and initialise must run on it first, because that is where one attribute marshaller is
 * built per field, each wrapping a string, date-time or enum type marshaller. Binary output writes
 * the parent's data first and then the eight fields in a fixed order, and binary input reads them
 * back in that same order. XML output emits one child element per non-null field, named after its
 * Attributes constant. XML input walks the children and dispatches each one by element name,
 * passing names it does not recognise to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.DbqForceCtot;
import selveria.cfmu.cua.domain.atfcm.ForceCtotEntryKind;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class DbqForceCtotMarshaller extends QueryMarshaller {

  /**
   * Each constant's name() is the XML element name for the matching field, and valueOf maps an
   * incoming element name back to its field, so renaming a constant changes the XML format in both
   * directions.
   */
  public enum Attributes {
    regulationId, aircraftId, adep, iobt, forceCtotEntryKind, forcedEntryTime, createProposal,
      immediatelyUnforce;
  }

  /**
   * Shared singleton built at class load, with type DbqForceCtot and both the abstract and final
   * flags false.
   */
  public static final DbqForceCtotMarshaller instance = 
    new DbqForceCtotMarshaller(DbqForceCtot.class, false, false);

  /**
   * These fields stay null until initialise runs, so calling marshall or toXml before that would
   * throw NullPointerException.
   */
  public AttributeMarshaller<Attributes> _regulationId;
  public AttributeMarshaller<Attributes> _aircraftId;
  public AttributeMarshaller<Attributes> _adep;
  public AttributeMarshaller<Attributes> _iobt;
  public AttributeMarshaller<Attributes> _forceCtotEntryKind;
  public AttributeMarshaller<Attributes> _forcedEntryTime;
  public AttributeMarshaller<Attributes> _createProposal;
  public AttributeMarshaller<Attributes> _immediatelyUnforce;

  protected DbqForceCtotMarshaller(Class<?> type, boolean abstractFlag, boolean finalFlag) {
    super(type, abstractFlag, finalFlag);
  }

  /**
   * @see Marshaller#initialise()
   */
  public void initialise() {
    // The parent is set up first so its own attribute marshallers exist before this class adds its
    // fields.
    super.initialise();

    _regulationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _aircraftId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _adep = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // The two date-time fields reuse the type marshaller exposed by the shared DateTimeMarshaller
    // instead of building a new one.
    _iobt = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    // Enum-valued fields wrap their enum's singleton marshaller in an EnumTypeMarshaller;
    // createProposal and immediatelyUnforce each get their own wrapper around the same StatusYesNo
    // marshaller.
    _forceCtotEntryKind = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ForceCtotEntryKindMarshaller.instance));
    _forcedEntryTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    _createProposal = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
    _immediatelyUnforce = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
  }

  /**
   * @see Marshaller#marshall(Object, BinaryMarshaller, MarshallingContext)
   */
  public void marshall(Object anObject, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Parent fields go onto the stream before this type's fields, and the binary unmarshall below
    // depends on that order.
    super.marshall(anObject, stream, context);
    // The cast throws ClassCastException when the object is not a DbqForceCtot.
    DbqForceCtot object = DbqForceCtot.class.cast(anObject);

    // All eight fields are written unconditionally and in enum order; any reordering here must be
    // mirrored in the binary unmarshall.
    _regulationId.marshall(object.getRegulationId(), stream, context);
    _aircraftId.marshall(object.getAircraftId(), stream, context);
    _adep.marshall(object.getAdep(), stream, context);
    _iobt.marshall(object.getIobt(), stream, context);
    _forceCtotEntryKind.marshall(object.getForceCtotEntryKind(), stream, context);
    _forcedEntryTime.marshall(object.getForcedEntryTime(), stream, context);
    _createProposal.marshall(object.getCreateProposal(), stream, context);
    _immediatelyUnforce.marshall(object.getImmediatelyUnforce(), stream, context);
 }

  /**
   * @see Marshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext)
   */
  public DbqForceCtot unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // A fresh object is filled in by the protected overload, so a subclass can reuse that overload
    // on an instance of its own type.
    DbqForceCtot object = new DbqForceCtot();
    unmarshall(object, stream, context);
    return object;
  }

  protected void unmarshall(DbqForceCtot object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Reads the parent's data first, matching the order marshall wrote it in.
    super.unmarshall(object, stream, context);

    // Each value comes back as Object and is cast to the field's type, so a stream that does not
    // match the marshall order fails here with ClassCastException or yields wrong values.
    object.setRegulationId((String)_regulationId.unmarshall(stream, context));
    object.setAircraftId((String)_aircraftId.unmarshall(stream, context));
    object.setAdep((String)_adep.unmarshall(stream, context));
    object.setIobt((DateTime)_iobt.unmarshall(stream, context));
    object.setForceCtotEntryKind((ForceCtotEntryKind)_forceCtotEntryKind.unmarshall(stream, context));
    object.setForcedEntryTime((DateTime)_forcedEntryTime.unmarshall(stream, context));
    object.setCreateProposal((StatusYesNo)_createProposal.unmarshall(stream, context));
    object.setImmediatelyUnforce((StatusYesNo)_immediatelyUnforce.unmarshall(stream, context));
  }

  /**
   * @see Marshaller#toXml(Object, XmlMarshaller, XmlMarshallingContext)
   */
  public void toXml(Object anObject, XmlMarshaller stream, XmlMarshallingContext context) {
    // The parent's child elements come first, followed by this type's elements in enum order.
    super.toXml(anObject, stream, context);

    DbqForceCtot object = DbqForceCtot.class.cast(anObject);

    // Null fields are left out of the XML, so after fromXml they keep whatever value the object
    // had on construction.
    if (object.getRegulationId() != null) {
      stream.startNode(Attributes.regulationId.name());
      _regulationId.toXml(object.getRegulationId(), stream, context);
      stream.endNode();
    }

    if (object.getAircraftId() != null) {
      stream.startNode(Attributes.aircraftId.name());
      _aircraftId.toXml(object.getAircraftId(), stream, context);
      stream.endNode();
    }

    if (object.getAdep() != null) {
      stream.startNode(Attributes.adep.name());
      _adep.toXml(object.getAdep(), stream, context);
      stream.endNode();
    }

    if (object.getIobt() != null) {
      stream.startNode(Attributes.iobt.name());
      _iobt.toXml(object.getIobt(), stream, context);
      stream.endNode();
    }

    if (object.getForceCtotEntryKind() != null) {
      stream.startNode(Attributes.forceCtotEntryKind.name());
      _forceCtotEntryKind.toXml(object.getForceCtotEntryKind(), stream, context);
      stream.endNode();
    }

    if (object.getForcedEntryTime() != null) {
      stream.startNode(Attributes.forcedEntryTime.name());
      _forcedEntryTime.toXml(object.getForcedEntryTime(), stream, context);
      stream.endNode();
    }

    if (object.getCreateProposal() != null) {
      stream.startNode(Attributes.createProposal.name());
      _createProposal.toXml(object.getCreateProposal(), stream, context);
      stream.endNode();
    }

    if (object.getImmediatelyUnforce() != null) {
      stream.startNode(Attributes.immediatelyUnforce.name());
      _immediatelyUnforce.toXml(object.getImmediatelyUnforce(), stream, context);
      stream.endNode();
    }
  }
  
  /**
   * @see Marshaller#fromXml(XmlUnmarshaller, XmlUnmarshallingContext)
   */
  public DbqForceCtot fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Parent attributes are not read by a separate super call; each child element that this class
    // does not recognise reaches the parent through attributeFromXml.
    DbqForceCtot object = new DbqForceCtot();
    // moveDown and moveUp bracket each child, so the cursor is back on the query element before
    // the next hasMoreChildren check.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(object, stream, context);
      stream.moveUp();
    }
    return object;
  }

  /**
   * Returns true or throws; it never returns false. For an element named aircraftId, valueOf finds
   * the constant, the value is set, and the parent is never consulted. For an element named foo,
   * valueOf throws, the parent is asked, and if it also declines, the method throws "No attribute
   * foo in class DbqForceCtot".
   */
  protected boolean attributeFromXml(DbqForceCtot object, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean handled = false;
    Attributes attribute = null;
    try {
      // valueOf throws IllegalArgumentException for any name that is not a constant, leaving
      // attribute null.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case regulationId:  
          object.setRegulationId((String)_regulationId.fromXml(stream, context));
          handled = true;
          break;
        case aircraftId:  
          object.setAircraftId((String)_aircraftId.fromXml(stream, context));
          handled = true;
          break;
        case adep:  
          object.setAdep((String)_adep.fromXml(stream, context));
          handled = true;
          break;
        case iobt:  
          object.setIobt((DateTime)_iobt.fromXml(stream, context));
          handled = true;
          break;
        case forceCtotEntryKind:  
          object.setForceCtotEntryKind((ForceCtotEntryKind)_forceCtotEntryKind.fromXml(stream, context));
          handled = true;
          break;
        case forcedEntryTime:  
          object.setForcedEntryTime((DateTime)_forcedEntryTime.fromXml(stream, context));
          handled = true;
          break;
        case createProposal:  
          object.setCreateProposal((StatusYesNo)_createProposal.fromXml(stream, context));
          handled = true;
          break;
         case immediatelyUnforce:  
          object.setImmediatelyUnforce((StatusYesNo)_immediatelyUnforce.fromXml(stream, context));
          handled = true;
          break;
      }
    }
    catch (IllegalArgumentException e) {
      // When attribute is set, the exception came from reading a recognised field's value, so it
      // is rethrown rather than being treated as an unknown name.
      if (attribute != null) {
        throw e;
      }
      // may be parsed by the super marshaller
    }
  
    // Reached for names that are not constants of this enum, letting the parent claim elements it
    // defines.
    if (!handled) {
      handled = super.attributeFromXml(object, stream, context);
    }

    if (!handled) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                                                    + " in class DbqForceCtot");
    }

    return handled;
  }
}
