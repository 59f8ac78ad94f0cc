/*
 * Converts Activity objects to and from two forms: a binary stream, where the thirteen attributes
 * are written and read by position in a fixed order, and an XML tree, where each non-null
 * attribute becomes a child node named after its Attributes constant. initialise must run before
 * the other methods, because it builds the per-attribute marshallers that they all call. Nested
 * types go through the shared instances of the other marshallers, and collections are wrapped in
 * set or list marshallers. Binary reading mirrors writing step for step. XML reading walks the
 * children in any order and dispatches on node name through attributeFromXml, which rejects names
 * it does not know.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.Activity;
import selveria.cfmu.nop.iem.event.AlignablePeriod;
import selveria.cfmu.portal.iem.StyledText;
import selveria.cfmu.portal.iem.marshaller.StyledTextMarshaller;

import java.util.List;
import java.util.Set;

/**
 * Marshaller for {@link selveria.cfmu.nop.iem.event.Activity}.
 */
public final class ActivityMarshaller extends ClassMarshaller {

  /**
   * Shared instance of this marshaller, built with the not-abstract and final flags. initialise
   * below reaches the other class marshallers through the same kind of static instance field.
   */
  public static final ActivityMarshaller instance = new ActivityMarshaller(selveria.cfmu.nop.iem.event.Activity.class, false, true);

  /**
   * The constant names serve as the XML element names in toXml and as the keys that
   * attributeFromXml looks up with valueOf. Renaming a constant therefore changes the XML format.
   * The binary order is set by the call sequence in marshall, not by this enum.
   */
  public enum Attributes {
    id, originalId, name, period, description, locations, impactsOnOperations, milestones, originatorRemarks, originatorComments, nmRemarks, nmComments, attachments
  }

  /**
   * Passes the handled class and the two flags unchanged to ClassMarshaller.
   */
  protected ActivityMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
      super(type, isAbstract, isFinal);
  }

  /** Attribute {@link Activity#getId()}. */
  public AttributeMarshaller<Attributes> _id;

  /** Attribute {@link Activity#getOriginalId()}. */
  public AttributeMarshaller<Attributes> _originalId;

  /** Attribute {@link Activity#getName()}. */
  public AttributeMarshaller<Attributes> _name;

  /** Attribute {@link Activity#getPeriod()}. */
  public AttributeMarshaller<Attributes> _period;

  /** Attribute {@link Activity#getDescription()}. */
  public AttributeMarshaller<Attributes> _description;

  /** Attribute {@link Activity#getLocations()}. */
  public AttributeMarshaller<Attributes> _locations;

  /** Attribute {@link Activity#getImpactsOnOperations()}. */
  public AttributeMarshaller<Attributes> _impactsOnOperations;

  /** Attribute {@link Activity#getMilestones()}. */
  public AttributeMarshaller<Attributes> _milestones;

  /** Attribute {@link Activity#getOriginatorRemarks()}. */
  public AttributeMarshaller<Attributes> _originatorRemarks;

  /** Attribute {@link Activity#getOriginatorComments()}. */
  public AttributeMarshaller<Attributes> _originatorComments;

  /** Attribute {@link Activity#getNmRemarks()}. */
  public AttributeMarshaller<Attributes> _nmRemarks;

  /** Attribute {@link Activity#getNmComments()}. */
  public AttributeMarshaller<Attributes> _nmComments;

  /** Attribute {@link Activity#getAttachments()}. */
  public AttributeMarshaller<Attributes> _attachments;

  /** {@inheritDoc} */
  @Override
  public void initialise() {
      // The parent's setup runs first. Every attribute field stays null until this method runs, so
      // marshall, unmarshall, toXml and fromXml would fail with a NullPointerException if called
      // earlier.
      super.initialise();
      _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _originalId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Nested objects are handled by the type marshaller of the class's own marshaller. For
        // example, a period is written and read through the AlignablePeriodMarshaller instance.
        _period = new AttributeMarshaller<Attributes>(AlignablePeriodMarshaller.instance.getTypeMarshaller());
        _description = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
        // Locations, milestones and attachments are wrapped in a SetTypeMarshaller over the
        // element type's marshaller. Impacts use a ListTypeMarshaller, so they keep their
        // sequence.
        _locations = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(LocationMarshaller.instance.getTypeMarshaller()));
        _impactsOnOperations = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(ImpactMarshaller.instance.getTypeMarshaller()));
        _milestones = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(MilestoneMarshaller.instance.getTypeMarshaller()));
        _originatorRemarks = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
        _originatorComments = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
        _nmRemarks = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
        _nmComments = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
        _attachments = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(AttachmentMarshaller.instance.getTypeMarshaller()));

  }

  /** {@inheritDoc} */
  @Override
	@SuppressWarnings("unchecked")
  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {

    // Class.cast throws ClassCastException for any object that is not an Activity. A null passes
    // the cast and then fails on the first getter.
    final Activity value = Activity.class.cast(o);

    // The sequence of these thirteen calls is the binary layout. No attribute name is passed, so
    // unmarshall must read the attributes in exactly this sequence.
    _id.marshall(value.getId(), stream, context);
    _originalId.marshall(value.getOriginalId(), stream, context);
    _name.marshall(value.getName(), stream, context);
    _period.marshall(value.getPeriod(), stream, context);
    _description.marshall(value.getDescription(), stream, context);
    _locations.marshall(value.getLocations(), stream, context);
    _impactsOnOperations.marshall(value.getImpactsOnOperations(), stream, context);
    _milestones.marshall(value.getMilestones(), stream, context);
    _originatorRemarks.marshall(value.getOriginatorRemarks(), stream, context);
    _originatorComments.marshall(value.getOriginatorComments(), stream, context);
    _nmRemarks.marshall(value.getNmRemarks(), stream, context);
    _nmComments.marshall(value.getNmComments(), stream, context);
    _attachments.marshall(value.getAttachments(), stream, context);
  }

  /** {@inheritDoc} */
  @Override
  public Activity unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

    // Creates an empty Activity and lets the protected overload fill every attribute from the
    // stream.
    final Activity value = new Activity();
    unmarshall(value, stream, context);

    return value;
  }

  /**
   * Reads all attributes of the given value from the binary stream.
   */
  @SuppressWarnings("unchecked")
  protected void unmarshall(final Activity value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

    // Reads mirror the writes in marshall one for one. Swapping two reads of the same type, such
    // as id and originalId, would silently exchange their values. Swapping reads of different
    // types would misread the stream from that point on.
    value.setId((String) _id.unmarshall(stream, context));
    value.setOriginalId((String) _originalId.unmarshall(stream, context));
    value.setName((String) _name.unmarshall(stream, context));
    value.setPeriod((AlignablePeriod) _period.unmarshall(stream, context));
    value.setDescription((StyledText) _description.unmarshall(stream, context));
    // The raw casts do not check element types, and the unchecked warning is suppressed on the
    // method.
    value.setLocations((Set) _locations.unmarshall(stream, context));
    value.setImpactsOnOperations((List) _impactsOnOperations.unmarshall(stream, context));
    value.setMilestones((Set) _milestones.unmarshall(stream, context));
    value.setOriginatorRemarks((StyledText) _originatorRemarks.unmarshall(stream, context));
    value.setOriginatorComments((StyledText) _originatorComments.unmarshall(stream, context));
    value.setNmRemarks((StyledText) _nmRemarks.unmarshall(stream, context));
    value.setNmComments((StyledText) _nmComments.unmarshall(stream, context));
    value.setAttachments((Set) _attachments.unmarshall(stream, context));
  }

  /** {@inheritDoc} */
  @Override
	@SuppressWarnings("unchecked")
  public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {

    final Activity value = Activity.class.cast(o);

    // A null attribute produces no node at all. Reading the XML back therefore never calls that
    // attribute's setter.
    if (value.getId() != null) {
      stream.startNode(Attributes.id.name());
      _id.toXml(value.getId(), stream, context);
      stream.endNode();
    }
    if (value.getOriginalId() != null) {
      stream.startNode(Attributes.originalId.name());
      _originalId.toXml(value.getOriginalId(), stream, context);
      stream.endNode();
    }
    if (value.getName() != null) {
      stream.startNode(Attributes.name.name());
      _name.toXml(value.getName(), stream, context);
      stream.endNode();
    }
    if (value.getPeriod() != null) {
      stream.startNode(Attributes.period.name());
      _period.toXml(value.getPeriod(), stream, context);
      stream.endNode();
    }
    if (value.getDescription() != null) {
      stream.startNode(Attributes.description.name());
      _description.toXml(value.getDescription(), stream, context);
      stream.endNode();
    }
    if (value.getLocations() != null) {
      stream.startNode(Attributes.locations.name());
      _locations.toXml(value.getLocations(), stream, context);
      stream.endNode();
    }
    if (value.getImpactsOnOperations() != null) {
      stream.startNode(Attributes.impactsOnOperations.name());
      _impactsOnOperations.toXml(value.getImpactsOnOperations(), stream, context);
      stream.endNode();
    }
    if (value.getMilestones() != null) {
      stream.startNode(Attributes.milestones.name());
      _milestones.toXml(value.getMilestones(), stream, context);
      stream.endNode();
    }
    if (value.getOriginatorRemarks() != null) {
      stream.startNode(Attributes.originatorRemarks.name());
      _originatorRemarks.toXml(value.getOriginatorRemarks(), stream, context);
      stream.endNode();
    }
    if (value.getOriginatorComments() != null) {
      stream.startNode(Attributes.originatorComments.name());
      _originatorComments.toXml(value.getOriginatorComments(), stream, context);
      stream.endNode();
    }
    if (value.getNmRemarks() != null) {
      stream.startNode(Attributes.nmRemarks.name());
      _nmRemarks.toXml(value.getNmRemarks(), stream, context);
      stream.endNode();
    }
    if (value.getNmComments() != null) {
      stream.startNode(Attributes.nmComments.name());
      _nmComments.toXml(value.getNmComments(), stream, context);
      stream.endNode();
    }
    if (value.getAttachments() != null) {
      stream.startNode(Attributes.attachments.name());
      _attachments.toXml(value.getAttachments(), stream, context);
      stream.endNode();
    }
  }

  /** {@inheritDoc} */
  @Override
  public Activity fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {

    // Each child node carries one attribute. Children may come in any order, and a repeated child
    // overwrites the earlier value through its setter. Attributes with no child are left as the
    // new Activity has them.
    final Activity value = new Activity();

    // attributeFromXml either returns true or throws, so its result is not checked here.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  /**
   * Reads the attribute at the current XML node into the given value.
   */
  protected boolean attributeFromXml(final Activity value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {

    boolean result = false;

    // Staying null until valueOf succeeds is what lets the catch tell an unknown node name apart
    // from a failure while parsing a known attribute.
    Attributes attribute = null;
    try {

      // valueOf throws IllegalArgumentException for a name that is not a constant. The catch below
      // turns that into result staying false. An IllegalArgumentException raised while parsing a
      // known attribute is passed on to the caller.
      attribute = Attributes.valueOf(stream.getNodeName());
      // Every constant has a case, so any name that valueOf accepts sets result to true.
      switch (attribute) {
        case id:
          value.setId((String) _id.fromXml(stream, context));
          result = true;
          break;
        case originalId:
          value.setOriginalId((String) _originalId.fromXml(stream, context));
          result = true;
          break;
        case name:
          value.setName((String) _name.fromXml(stream, context));
          result = true;
          break;
        case period:
          value.setPeriod((AlignablePeriod) _period.fromXml(stream, context));
          result = true;
          break;
        case description:
          value.setDescription((StyledText) _description.fromXml(stream, context));
          result = true;
          break;
        case locations:
          value.setLocations((Set) _locations.fromXml(stream, context));
          result = true;
          break;
        case impactsOnOperations:
          value.setImpactsOnOperations((List) _impactsOnOperations.fromXml(stream, context));
          result = true;
          break;
        case milestones:
          value.setMilestones((Set) _milestones.fromXml(stream, context));
          result = true;
          break;
        case originatorRemarks:
          value.setOriginatorRemarks((StyledText) _originatorRemarks.fromXml(stream, context));
          result = true;
          break;
        case originatorComments:
          value.setOriginatorComments((StyledText) _originatorComments.fromXml(stream, context));
          result = true;
          break;
        case nmRemarks:
          value.setNmRemarks((StyledText) _nmRemarks.fromXml(stream, context));
          result = true;
          break;
        case nmComments:
          value.setNmComments((StyledText) _nmComments.fromXml(stream, context));
          result = true;
          break;
        case attachments:
          value.setAttachments((Set) _attachments.fromXml(stream, context));
          result = true;
          break;
      }
    } catch (final IllegalArgumentException e) {
      // A non-null attribute means valueOf succeeded and the failure came from parsing the value,
      // so it is thrown on unchanged.
      if (attribute != null) {
        throw e;
      }
    }

    // For a child node named foo, valueOf throws, attribute stays null, the exception is
    // swallowed, result remains false, and this throws "No attribute foo in class Activity".
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Activity");
    }

    // Reached only when result is true.
    return result;
  }

}
