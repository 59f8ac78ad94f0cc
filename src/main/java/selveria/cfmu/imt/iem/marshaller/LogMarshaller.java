/*
 * Converts Log objects to and from a binary stream and an XML tree, with one attribute marshaller
 * per field. initialise builds those marshallers, and marshall, unmarshall, toXml and fromXml all
 * read the fields it sets, so it has to run first. The binary form writes the fields in a fixed
 * order, with a presence flag before the creation time, and unmarshall reads them back in that
 * same order. The XML form writes one child element for each non-null field, named after its
 * Attributes constant, and fromXml sends each child element to attributeFromXml.
 */
package selveria.cfmu.imt.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.imt.iem.Log;
import selveria.cfmu.imt.iem.LogType;
import selveria.cfmu.imt.iem.PublicationState;

import java.util.Set;

public class LogMarshaller extends ClassMarshaller {

  /**
   * Shared instance, built with false for both isAbstract and isFinal; its attribute fields stay
   * null until initialise runs.
   */
  public static final LogMarshaller instance = new LogMarshaller(Log.class,
      false, false);

  /**
   * These constant names are the XML element names written by toXml and looked up by valueOf in
   * attributeFromXml, so renaming one changes the XML format and stops existing documents from
   * reading back.
   */
  public enum Attributes { id , userName , userRole , creationDateTime , type , description , descriptionAttachments , state }

  protected LogMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

   @Override
  public void initialise() {
    // type and state wrap the enum marshallers in EnumTypeMarshaller, and descriptionAttachments
    // uses a set marshaller over the attachment type marshaller, so AttachmentMarshaller.instance
    // must exist when this runs.
    super.initialise();
    this._id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    this._userName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    this._userRole = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    this._creationDateTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    this._type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(LogTypeMarshaller.instance));
    this._description = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    this._descriptionAttachments = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(AttachmentMarshaller.instance.getTypeMarshaller()));
    this._state = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(PublicationStateMarshaller.instance));
  }

  /**
   * Fields go out in the order id, userName, userRole, creation time, type, description,
   * descriptionAttachments, state; unmarshall reads in exactly this order, so a change here must
   * be mirrored there or every later field is misread.
   */
  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    Log value = Log.class.cast(o);
    this._id.marshall(((Log)value).getId(), stream, context);
    this._userName.marshall(((Log)value).getUserName(), stream, context);
    this._userRole.marshall(((Log)value).getUserRole(), stream, context);

    // The creation time carries its own null marker, so a boolean flag goes first and the long
    // follows only when it is set; for example, an unset time writes just false.
    boolean notNull = ( !((Log)value).isCreationDateTimeNull());
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) {
      this._creationDateTime.marshall(((Log)value).getCreationDateTime(), stream, context);
    }
    this._type.marshall(((Log)value).getType(), stream, context);
    this._description.marshall(((Log)value).getDescription(), stream, context);
    this._descriptionAttachments.marshall(((Log)value).getDescriptionAttachments(), stream, context);
    this._state.marshall(((Log)value).getState(), stream, context);
  }

  /**
   * Creates an empty Log and fills it through the protected overload, which can also fill an
   * existing instance.
   */
  @Override
  public Log unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    Log value = new Log();
    unmarshall((Log)value, stream, context);
    return (Log)value;
  }

  protected void unmarshall(Log value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    value.setId((String)this._id.unmarshall(stream, context));
    value.setUserName((String)this._userName.unmarshall(stream, context));
    value.setUserRole((String)this._userRole.unmarshall(stream, context));

    // When this flag is false no long follows in the stream, setCreationDateTime is skipped, and
    // the new Log keeps its unset creation time.
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,
        context);
    if (notNull) {
      value.setCreationDateTime(this._creationDateTime.unmarshallLong(stream, context));
    }
    value.setType((LogType)this._type.unmarshall(stream, context));
    value.setDescription((String)this._description.unmarshall(stream, context));
    value.setDescriptionAttachments((Set)this._descriptionAttachments.unmarshall(stream, context));
    value.setState((PublicationState)this._state.unmarshall(stream, context));
  }

  /**
   * A null field produces no element, and fromXml leaves a field it finds no element for as the
   * new Log has it; the creation time uses isCreationDateTimeNull for the same test.
   */
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    Log value = Log.class.cast(o);
    if (((Log)value).getId() != null) {
      stream.startNode(Attributes.id.name());
      this._id.toXml(((Log)value).getId(), stream, context);
      stream.endNode();
    }
    if (((Log)value).getUserName() != null) {
      stream.startNode(Attributes.userName.name());
      this._userName.toXml(((Log)value).getUserName(), stream, context);
      stream.endNode();
    }
    if (((Log)value).getUserRole() != null) {
      stream.startNode(Attributes.userRole.name());
      this._userRole.toXml(((Log)value).getUserRole(), stream, context);
      stream.endNode();
    }

    if (!((Log)value).isCreationDateTimeNull()) {
      stream.startNode(Attributes.creationDateTime.name());
      // Written straight through LongTypeMarshaller, as attributeFromXml reads it back through the
      // same marshaller with the same false argument.
      LongTypeMarshaller.instance.toXml(((Log)value).getCreationDateTime(), false, stream, context);
      stream.endNode();
    }
    if (((Log)value).getType() != null) {
      stream.startNode(Attributes.type.name());
      this._type.toXml(((Log)value).getType(), stream, context);
      stream.endNode();
    }
    if (((Log)value).getDescription() != null) {
      stream.startNode(Attributes.description.name());
      this._description.toXml(((Log)value).getDescription(), stream, context);
      stream.endNode();
    }
    if (((Log)value).getDescriptionAttachments() != null) {
      stream.startNode(Attributes.descriptionAttachments.name());
      this._descriptionAttachments.toXml(((Log)value).getDescriptionAttachments(), stream, context);
      stream.endNode();
    }
    if (((Log)value).getState() != null) {
      stream.startNode(Attributes.state.name());
      this._state.toXml(((Log)value).getState(), stream, context);
      stream.endNode();
    }
  }

  /**
   * moveDown enters each child element and moveUp returns to the Log node before the next
   * hasMoreChildren test. Element order does not matter, and if a name repeats, the later value
   * overwrites the earlier one through the setter.
   */
  @Override
  public Log fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    Log value = new Log();
    while(stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return (Log)value;
  }

  /**
   * Sets one field from the current element and returns true, or throws; it never returns false,
   * because a false result becomes the exception below. For example, an element named comment
   * leaves attribute null, the valueOf exception is swallowed, result stays false, and the message
   * reads No attribute comment in class Log.
   */
  @SuppressWarnings("unchecked")
  protected boolean attributeFromXml(Log value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // An unknown element name makes valueOf throw. That exception is swallowed below and
      // reported through the "No attribute" exception instead. An IllegalArgumentException raised
      // while reading a known element's value is passed on to the caller.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute) {
        case id :
          ((Log)value).setId((String)this._id
                           .fromXml(stream, context));
          result = true;
        break; 
        case userName :
          ((Log)value).setUserName((String)this._userName
                           .fromXml(stream, context));
          result = true;
        break; 
        case userRole :
          ((Log)value).setUserRole((String)this._userRole
                           .fromXml(stream, context));
          result = true;
        break; 
        case creationDateTime :
          ((Log)value).setCreationDateTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
        break;
        case type :
          ((Log)value).setType((LogType)this._type
                           .fromXml(stream, context));
          result = true;
        break; 
        case description :
          ((Log)value).setDescription((String)this._description
                           .fromXml(stream, context));
          result = true;
        break; 
        case descriptionAttachments :
          ((Log)value).setDescriptionAttachments((Set)this._descriptionAttachments
                           .fromXml(stream, context));
          result = true;
        break; 
        case state :
          ((Log)value).setState((PublicationState)this._state
                           .fromXml(stream, context));
          result = true;
        break; 
      }
    } 
    catch(IllegalArgumentException exception) {
        if (attribute != null) {
          throw exception;
        }
        // do nothing
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " +
            stream.getNodeName() + " in class Log");
    }
    return result;
  }

  /**
   * Public and assigned only in initialise, so each is null before it runs.
   */
  public AttributeMarshaller<Attributes> _id;
  public AttributeMarshaller<Attributes> _userName;
  public AttributeMarshaller<Attributes> _userRole;
  public AttributeMarshaller<Attributes> _creationDateTime;
  public AttributeMarshaller<Attributes> _type;
  public AttributeMarshaller<Attributes> _description;
  public AttributeMarshaller<Attributes> _descriptionAttachments;
  public AttributeMarshaller<Attributes> _state;

}
