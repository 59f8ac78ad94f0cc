/*
 * Serialises CrisisType objects field by field to a binary stream and to XML, and rebuilds them
 * from both. initialise builds one AttributeMarshaller per field and must run before any other
 * method, because those fields stay null until then. The binary form is positional: marshall and
 * the protected unmarshall walk the same eleven fields in the same order, with a boolean presence
 * flag before each of the five fields that have an is...Null check. The XML form writes a child
 * node only for each present field, and fromXml reads children in any order, dispatching each one
 * by node name through attributeFromXml.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.LastUpdate;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DateTimePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.LastUpdateMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MapTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.CrisisType;

import java.util.Map;

public final class CrisisTypeMarshaller extends ClassMarshaller {
  /**
   * The flags passed to the constructor mark the class as not abstract and final.
   */
  public static final CrisisTypeMarshaller instance = new CrisisTypeMarshaller (CrisisType.class, false, true);
  /**
   * Constant names are the XML node names that attributeFromXml looks up through valueOf, so
   * renaming a constant changes which XML is accepted.
   */
  public enum Attributes {
    id,
    name,
    description,
    active,
    hasCrises,
    creationTime,
    lastActivationTime,
    lastDeactivationTime,
    concentrationLevels,
    lastUpdate,
    lastUpdaterAnuId
  }

  protected CrisisTypeMarshaller(final Class<?> class_, final boolean isAbstract_, final boolean isFinal_) {
    super((Class) class_, isAbstract_, isFinal_);
  }

  @Override
  public void initialise() {
    // The base initialisation runs before this class builds its own field marshallers.
    super.initialise ();
    _id = new AttributeMarshaller(StringTypeMarshaller.instance);
    _name = new AttributeMarshaller(StringTypeMarshaller.instance);
    _description = new AttributeMarshaller(StringTypeMarshaller.instance);
    _active = new AttributeMarshaller(BooleanTypeMarshaller.instance);
    _hasCrises = new AttributeMarshaller(BooleanTypeMarshaller.instance);
    _creationTime = new AttributeMarshaller(LongTypeMarshaller.instance);
    _lastActivationTime = new AttributeMarshaller(LongTypeMarshaller.instance);
    _lastDeactivationTime = new AttributeMarshaller(LongTypeMarshaller.instance);
    // The concentration levels map uses the DateTimePeriod type marshaller for its keys and the
    // ConcentrationLevels type marshaller for its values.
    _concentrationLevels = new AttributeMarshaller(new MapTypeMarshaller(
          DateTimePeriodMarshaller.instance.getTypeMarshaller (),
          ConcentrationLevelsMarshaller.instance.getTypeMarshaller ()));
    _lastUpdate = new AttributeMarshaller(LastUpdateMarshaller.instance.getTypeMarshaller ());
    _lastUpdaterAnuId = new AttributeMarshaller(StringTypeMarshaller.instance);
  }

  /**
   * Field order here is the wire format, and unmarshall reads the same sequence back. Adding,
   * removing or moving a field must therefore be done in both methods at once.
   */
  public void marshall(final Object o_, final BinaryMarshaller<?> stream_, final MarshallingContext context_) {
    final CrisisType object = CrisisType.class.cast(o_);
    _id.marshall( object.getId (), stream_, context_);
    _name.marshall( object.getName (), stream_, context_);
    _description.marshall( object.getDescription (), stream_, context_);
    // Each nullable primitive is preceded by a presence flag, and its value is written only when
    // set. For example, with active null and hasCrises true, the stream gets false for active,
    // then true followed by the hasCrises value.
    boolean isSet= ! object.isActiveNull ();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream_, context_);
    if ( isSet) { 
      _active.marshall( object.getActive (), stream_, context_);
    }
    isSet= ! object.isHasCrisesNull ();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream_, context_);
    if ( isSet) { 
      _hasCrises.marshall( object.getHasCrises (), stream_, context_);
    }
    isSet= ! object.isCreationTimeNull ();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream_, context_);
    if ( isSet) { 
      _creationTime.marshall( object.getCreationTime (), stream_, context_);
    }
    isSet= ! object.isLastActivationTimeNull ();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream_, context_);
    if ( isSet) { 
      _lastActivationTime.marshall( object.getLastActivationTime (), stream_, context_);
    }
    isSet= ! object.isLastDeactivationTimeNull ();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream_, context_);
    if ( isSet) { 
      _lastDeactivationTime.marshall( object.getLastDeactivationTime (), stream_, context_);
    }
    // These last three fields carry no presence flag here; any null handling for them is left to
    // their AttributeMarshaller.
    _concentrationLevels.marshall( object.getConcentrationLevels (), stream_, context_);
    _lastUpdate.marshall( object.getLastUpdate (), stream_, context_);
    _lastUpdaterAnuId.marshall( object.getLastUpdaterAnuId (), stream_, context_);
  }

  @Override
  public CrisisType unmarshall(final BinaryUnmarshaller<?> stream_, final UnmarshallingContext context_) {
    // The new object is filled by the protected overload, which a caller can also use on an object
    // it already holds.
    final CrisisType object = new CrisisType ();
    unmarshall(object, stream_, context_);
    return object;
  }

  protected void unmarshall(final CrisisType object, final BinaryUnmarshaller<?> stream_, final UnmarshallingContext context_) {
    object.setId((String) _id.unmarshall(stream_, context_));
    object.setName((String) _name.unmarshall(stream_, context_));
    object.setDescription((String) _description.unmarshall(stream_, context_));
    // When a flag reads false, the setter is skipped and no value is read, so the field keeps
    // whatever a new CrisisType holds by default.
    boolean isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream_, context_);
    if ( isSet) {
      object.setActive(_active.unmarshallBoolean(stream_, context_));
    }
    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream_, context_);
    if ( isSet) {
      object.setHasCrises(_hasCrises.unmarshallBoolean(stream_, context_));
    }
    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream_, context_);
    if ( isSet) {
      object.setCreationTime(_creationTime.unmarshallLong(stream_, context_));
    }
    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream_, context_);
    if ( isSet) {
      object.setLastActivationTime(_lastActivationTime.unmarshallLong(stream_, context_));
    }
    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream_, context_);
    if ( isSet) {
      object.setLastDeactivationTime(_lastDeactivationTime.unmarshallLong(stream_, context_));
    }
    // The raw Map cast is unchecked; the key and value types come from the map marshaller built in
    // initialise.
    object.setConcentrationLevels(((Map) _concentrationLevels.unmarshall(stream_, context_)));
    object.setLastUpdate(((LastUpdate) _lastUpdate.unmarshall(stream_, context_)));
    object.setLastUpdaterAnuId((String) _lastUpdaterAnuId.unmarshall(stream_, context_));
  }

  /**
   * Each field is written only when present, judged by a null getter for objects and by the
   * is...Null check for primitives, so absent fields produce no node at all.
   */
  public void toXml(final Object o_, final XmlMarshaller stream_, final XmlMarshallingContext context_) {
    final CrisisType object = CrisisType.class.cast(o_);
    if ( object.getId () != null) {
      stream_.startNode ("id");
      _id .toXml( object.getId (), stream_, context_);
      stream_.endNode ();
    }
    if ( object.getName () != null) {
      stream_.startNode ("name");
      _name .toXml( object.getName (), stream_, context_);
      stream_.endNode ();
    }
    if ( object.getDescription () != null) {
      stream_.startNode ("description");
      _description .toXml( object.getDescription (), stream_, context_);
      stream_.endNode ();
    }
    if ( ! object.isActiveNull ())
    {
      stream_.startNode ( "active");
      BooleanTypeMarshaller.instance.toXml(object.getActive (), false, stream_, context_);
      stream_.endNode ();
    }
    if ( ! object.isHasCrisesNull ())
    {
      stream_.startNode ( "hasCrises");
      BooleanTypeMarshaller.instance.toXml(object.getHasCrises (), false, stream_, context_);
      stream_.endNode ();
    }
    if ( ! object.isCreationTimeNull ())
    {
      stream_.startNode ( "creationTime");
      LongTypeMarshaller.instance.toXml(object.getCreationTime (), false, stream_, context_);
      stream_.endNode ();
    }
    if ( ! object.isLastActivationTimeNull ())
    {
      stream_.startNode ( "lastActivationTime");
      LongTypeMarshaller.instance.toXml(object.getLastActivationTime (), false, stream_, context_);
      stream_.endNode ();
    }
    if ( ! object.isLastDeactivationTimeNull ())
    {
      stream_.startNode ( "lastDeactivationTime");
      LongTypeMarshaller.instance.toXml(object.getLastDeactivationTime (), false, stream_, context_);
      stream_.endNode ();
    }
    if ( object.getConcentrationLevels () != null) {
      stream_.startNode ("concentrationLevels");
      _concentrationLevels .toXml( object.getConcentrationLevels (), stream_, context_);
      stream_.endNode ();
    }
    if ( object.getLastUpdate () != null) {
      stream_.startNode ("lastUpdate");
      _lastUpdate .toXml( object.getLastUpdate (), stream_, context_);
      stream_.endNode ();
    }
    if ( object.getLastUpdaterAnuId () != null) {
      stream_.startNode ("lastUpdaterAnuId");
      _lastUpdaterAnuId .toXml( object.getLastUpdaterAnuId (), stream_, context_);
      stream_.endNode ();
    }
  }

  /**
   * Each child is entered with moveDown and left with moveUp around a single attribute, so the
   * next hasMoreChildren check runs at this node's level. Children may come in any order. A field
   * with no node keeps its default, and a repeated node overwrites the earlier value.
   */
  @Override
  public CrisisType fromXml(final XmlUnmarshaller stream_, final XmlUnmarshallingContext context_) {
    final CrisisType object = new CrisisType ();

    while (stream_.hasMoreChildren ()) {
      stream_.moveDown ();
      attributeFromXml( object, stream_, context_);
      stream_.moveUp ();
    }
    return object;
  }

  /**
   * Returns true or throws, never false. An IllegalArgumentException raised by a field's own
   * parsing is passed on to the caller.
   */
  protected boolean attributeFromXml(final CrisisType object, final XmlUnmarshaller stream_, final XmlUnmarshallingContext context_) {
    boolean ok = false;

    Attributes attribute_ = null;
    try {
      // For an unknown node name, valueOf throws before attribute_ is assigned, which is how the
      // catch below tells that case apart from a field parse failure.
      attribute_ = Attributes.valueOf ( stream_.getNodeName ());
      switch (attribute_) {
      case id:
        object.setId((String) _id.fromXml(stream_, context_));
        ok = true;
        break;
      case name:
        object.setName((String) _name.fromXml(stream_, context_));
        ok = true;
        break;
      case description:
        object.setDescription((String) _description.fromXml(stream_, context_));
        ok = true;
        break;
      case active:
        object.setActive(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream_, context_));
        ok = true;
        break;
      case hasCrises:
        object.setHasCrises(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream_, context_));
        ok = true;
        break;
      case creationTime:
        object.setCreationTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream_, context_));
        ok = true;
        break;
      case lastActivationTime:
        object.setLastActivationTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream_, context_));
        ok = true;
        break;
      case lastDeactivationTime:
        object.setLastDeactivationTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream_, context_));
        ok = true;
        break;
      case concentrationLevels:
        object.setConcentrationLevels((Map) _concentrationLevels.fromXml(stream_, context_));
        ok = true;
        break;
      case lastUpdate:
        object.setLastUpdate((LastUpdate)_lastUpdate.fromXml(stream_, context_));
        ok = true;
        break;
      case lastUpdaterAnuId:
        object.setLastUpdaterAnuId((String) _lastUpdaterAnuId.fromXml(stream_, context_));
        ok = true;
        break;
      // Every constant has a case, so this branch is reached only if a constant is added without
      // one; ok then stays false and the node is rejected below.
      default:
        // nothing
      }
    } catch (final IllegalArgumentException e) {
      if (attribute_ != null) {
        throw e;
      }
      // unknown node name, reported below
    }
    // Both an unknown node name and the default branch end here, which fails the whole fromXml
    // call.
    if (ok == false) {
      throw new IllegalArgumentException ( "No attribute " + stream_.getNodeName () + " in class " + CrisisType.class.getSimpleName ());
    }
    return ok;
  }
  /**
   * There is one marshaller per field, each null until initialise runs. They are public and
   * mutable, so replacing one changes how that field is read and written.
   */
  public AttributeMarshaller<Attributes> _id;
  public AttributeMarshaller<Attributes> _name;
  public AttributeMarshaller<Attributes> _description;
  public AttributeMarshaller<Attributes> _active;
  public AttributeMarshaller<Attributes> _hasCrises;
  public AttributeMarshaller<Attributes> _creationTime;
  public AttributeMarshaller<Attributes> _lastActivationTime;
  public AttributeMarshaller<Attributes> _lastDeactivationTime;
  public AttributeMarshaller<Attributes> _concentrationLevels;
  public AttributeMarshaller<Attributes> _lastUpdate;
  public AttributeMarshaller<Attributes> _lastUpdaterAnuId;
}
