/*
 * Converts a NOPLogEventDescription_NOP_DOCUMENT union to and from a binary stream and an XML
 * stream, with one branch per NOPLogEventType_NOP_DOCUMENT constant. initialise builds an enum
 * marshaller for the tag and one ChoiceMarshaller per branch, each wrapping the type marshaller of
 * that branch's body class. All four conversions read these fields, so initialise must run first.
 * In binary form the tag is written and read before the body, and the tag selects which getter or
 * setter is used. In XML form the tag is not written on its own: the body sits inside a child
 * element named after the constant, and that element name is turned back into the constant when
 * reading.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NOPLogEventBody_NOP_DOCUMENT;
import selveria.cfmu.nop.iem.NOPLogEventBody_NOP_DOCUMENT_COMMENT;
import selveria.cfmu.nop.iem.NOPLogEventBody_NOP_DOCUMENT_FILE;
import selveria.cfmu.nop.iem.NOPLogEventDescription_NOP_DOCUMENT;
import selveria.cfmu.nop.iem.NOPLogEventType_NOP_DOCUMENT;

/**
 * Marshaller (and Unmarshaller) between binary stream/XML stream and a Java object for union type
 * {@link NOPLogEventDescription_NOP_DOCUMENT}.
 */
public final class NOPLogEventDescription_NOP_DOCUMENTMarshaller
    extends UnionMarshaller {

  /** Singleton marshaller/unmarshaller for this class. */
  public final static NOPLogEventDescription_NOP_DOCUMENTMarshaller instance =
      new NOPLogEventDescription_NOP_DOCUMENTMarshaller(
        NOPLogEventDescription_NOP_DOCUMENT.class);

  /**
   * Codes the union's tag through the NOPLogEventType_NOP_DOCUMENT marshaller. Only the binary
   * methods use it; the XML methods carry the tag as an element name instead.
   */
  public EnumTypeMarshaller _discriminant;

  /**
   * Each of these ten choice marshallers handles exactly one branch body. Several branches share a
   * body class, so the same type marshaller is wrapped more than once.
   */
  public ChoiceMarshaller<NOPLogEventType_NOP_DOCUMENT> _PUBLISHED;

  public ChoiceMarshaller<NOPLogEventType_NOP_DOCUMENT> _UNPUBLISHED;

  public ChoiceMarshaller<NOPLogEventType_NOP_DOCUMENT> _ADDED_FILE;

  public ChoiceMarshaller<NOPLogEventType_NOP_DOCUMENT> _REPLACED_FILE;

  public ChoiceMarshaller<NOPLogEventType_NOP_DOCUMENT> _DELETED_FILE;

  public ChoiceMarshaller<NOPLogEventType_NOP_DOCUMENT> _PROMOTED_FILE;

  public ChoiceMarshaller<NOPLogEventType_NOP_DOCUMENT> _DEMOTED_FILE;

  public ChoiceMarshaller<NOPLogEventType_NOP_DOCUMENT> _FILE_INFECTED;

  public ChoiceMarshaller<NOPLogEventType_NOP_DOCUMENT> _ADDED_COMMENT;

  public ChoiceMarshaller<NOPLogEventType_NOP_DOCUMENT> _UPDATED_NM;

  /**
   * Passes the union class to the base. The static instance field builds the marshaller this way.
   */
  protected NOPLogEventDescription_NOP_DOCUMENTMarshaller(final Class<?> type) {
    super(type);
  }

  /**
   * The fields have no initialiser, so they stay null until this method runs. PUBLISHED,
   * UNPUBLISHED and UPDATED_NM wrap the NOPLogEventBody_NOP_DOCUMENT marshaller, the six file
   * branches wrap the _FILE one, and ADDED_COMMENT wraps the _COMMENT one. The casts in unmarshall
   * and choiceFromXml rely on exactly these pairings, so change them together.
   */
  @Override
  protected void initialise() {
    this._discriminant = new EnumTypeMarshaller(
        NOPLogEventType_NOP_DOCUMENTMarshaller.instance);
    this._PUBLISHED = new ChoiceMarshaller<NOPLogEventType_NOP_DOCUMENT>(
        NOPLogEventBody_NOP_DOCUMENTMarshaller.instance.getTypeMarshaller());

    this._UNPUBLISHED = new ChoiceMarshaller<NOPLogEventType_NOP_DOCUMENT>(
        NOPLogEventBody_NOP_DOCUMENTMarshaller.instance.getTypeMarshaller());

    this._ADDED_FILE = new ChoiceMarshaller<NOPLogEventType_NOP_DOCUMENT>(
        NOPLogEventBody_NOP_DOCUMENT_FILEMarshaller.instance.getTypeMarshaller());

    this._REPLACED_FILE = new ChoiceMarshaller<NOPLogEventType_NOP_DOCUMENT>(
        NOPLogEventBody_NOP_DOCUMENT_FILEMarshaller.instance.getTypeMarshaller());

    this._DELETED_FILE = new ChoiceMarshaller<NOPLogEventType_NOP_DOCUMENT>(
        NOPLogEventBody_NOP_DOCUMENT_FILEMarshaller.instance.getTypeMarshaller());

    this._PROMOTED_FILE = new ChoiceMarshaller<NOPLogEventType_NOP_DOCUMENT>(
        NOPLogEventBody_NOP_DOCUMENT_FILEMarshaller.instance.getTypeMarshaller());

    this._DEMOTED_FILE = new ChoiceMarshaller<NOPLogEventType_NOP_DOCUMENT>(
        NOPLogEventBody_NOP_DOCUMENT_FILEMarshaller.instance.getTypeMarshaller());

    this._FILE_INFECTED = new ChoiceMarshaller<NOPLogEventType_NOP_DOCUMENT>(
        NOPLogEventBody_NOP_DOCUMENT_FILEMarshaller.instance.getTypeMarshaller());

    this._ADDED_COMMENT = new ChoiceMarshaller<NOPLogEventType_NOP_DOCUMENT>(
        NOPLogEventBody_NOP_DOCUMENT_COMMENTMarshaller.instance.getTypeMarshaller());

    this._UPDATED_NM = new ChoiceMarshaller<NOPLogEventType_NOP_DOCUMENT>(
        NOPLogEventBody_NOP_DOCUMENTMarshaller.instance.getTypeMarshaller());

  }

  /**
   * Writes the tag and then exactly one branch body, the one the tag names; the other getters are
   * not read. Example: a value whose discriminant is DELETED_FILE writes the DELETED_FILE tag,
   * then getDELETED_FILE() through _DELETED_FILE.
   */
  @Override
  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    // Class.cast throws ClassCastException for any other type. It passes null through, and
    // getDiscriminant then throws NullPointerException.
    final NOPLogEventDescription_NOP_DOCUMENT value = NOPLogEventDescription_NOP_DOCUMENT.class.cast(o);
    final NOPLogEventType_NOP_DOCUMENT discriminant = value.getDiscriminant();
    // A union with no tag cannot be written, because a reader would not know which branch body
    // follows.
    if (discriminant == null) {
      throw new MarshallerException("Discriminator " //$NON-NLS-1$
          + NOPLogEventType_NOP_DOCUMENT.class.getName()
          + " is not set in union " //$NON-NLS-1$
          + NOPLogEventDescription_NOP_DOCUMENT.class.getSimpleName());
    }
    // The tag must go first so that unmarshall can read it and choose the branch before it reads
    // any body bytes. Swapping this order breaks reading.
    this._discriminant.marshall(discriminant, stream, context);
    // There is no default case. A constant without a case here writes the tag alone.
    switch (discriminant) {
      case PUBLISHED:
        this._PUBLISHED.marshall(value.getPUBLISHED(), stream, context);
        break;
      case UNPUBLISHED:
        this._UNPUBLISHED.marshall(value.getUNPUBLISHED(), stream, context);
        break;
      case ADDED_FILE:
        this._ADDED_FILE.marshall(value.getADDED_FILE(), stream, context);
        break;
      case REPLACED_FILE:
        this._REPLACED_FILE.marshall(value.getREPLACED_FILE(), stream, context);
        break;
      case DELETED_FILE:
        this._DELETED_FILE.marshall(value.getDELETED_FILE(), stream, context);
        break;
      case PROMOTED_FILE:
        this._PROMOTED_FILE.marshall(value.getPROMOTED_FILE(), stream, context);
        break;
      case DEMOTED_FILE:
        this._DEMOTED_FILE.marshall(value.getDEMOTED_FILE(), stream, context);
        break;
      case FILE_INFECTED:
        this._FILE_INFECTED.marshall(value.getFILE_INFECTED(), stream, context);
        break;
      case ADDED_COMMENT:
        this._ADDED_COMMENT.marshall(value.getADDED_COMMENT(), stream, context);
        break;
      case UPDATED_NM:
        this._UPDATED_NM.marshall(value.getUPDATED_NM(), stream, context);
        break;
    }
  }

  /**
   * Builds an empty union and fills it through the protected overload, which reads the same
   * tag-then-body layout that marshall writes.
   */
  @Override
  public NOPLogEventDescription_NOP_DOCUMENT unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    final NOPLogEventDescription_NOP_DOCUMENT value = new NOPLogEventDescription_NOP_DOCUMENT();
    this.unmarshall(value, stream, context);
    return value;
  }

  /**
   * Reads the tag, rejects null, then reads only the body of that branch and stores it with the
   * matching setter. Each cast matches the body class chosen in initialise.
   */
  protected void unmarshall(final NOPLogEventDescription_NOP_DOCUMENT value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    final NOPLogEventType_NOP_DOCUMENT discriminant = (NOPLogEventType_NOP_DOCUMENT)this._discriminant.unmarshall(stream, context);
    if (discriminant == null) {
      throw new MarshallerException("Discriminator " //$NON-NLS-1$
          + NOPLogEventType_NOP_DOCUMENT.class.getName()
          + " is not set in union " //$NON-NLS-1$
          + NOPLogEventDescription_NOP_DOCUMENT.class.getSimpleName());
    }
    // With no default case, a constant without a case here reads no body bytes and calls no
    // setter.
    switch (discriminant) {
      case PUBLISHED:
        value.setPUBLISHED((NOPLogEventBody_NOP_DOCUMENT)this._PUBLISHED.unmarshall(stream, context));
        break;
      case UNPUBLISHED:
        value.setUNPUBLISHED((NOPLogEventBody_NOP_DOCUMENT)this._UNPUBLISHED.unmarshall(stream, context));
        break;
      case ADDED_FILE:
        value.setADDED_FILE((NOPLogEventBody_NOP_DOCUMENT_FILE)this._ADDED_FILE.unmarshall(stream, context));
        break;
      case REPLACED_FILE:
        value.setREPLACED_FILE((NOPLogEventBody_NOP_DOCUMENT_FILE)this._REPLACED_FILE.unmarshall(stream, context));
        break;
      case DELETED_FILE:
        value.setDELETED_FILE((NOPLogEventBody_NOP_DOCUMENT_FILE)this._DELETED_FILE.unmarshall(stream, context));
        break;
      case PROMOTED_FILE:
        value.setPROMOTED_FILE((NOPLogEventBody_NOP_DOCUMENT_FILE)this._PROMOTED_FILE.unmarshall(stream, context));
        break;
      case DEMOTED_FILE:
        value.setDEMOTED_FILE((NOPLogEventBody_NOP_DOCUMENT_FILE)this._DEMOTED_FILE.unmarshall(stream, context));
        break;
      case FILE_INFECTED:
        value.setFILE_INFECTED((NOPLogEventBody_NOP_DOCUMENT_FILE)this._FILE_INFECTED.unmarshall(stream, context));
        break;
      case ADDED_COMMENT:
        value.setADDED_COMMENT((NOPLogEventBody_NOP_DOCUMENT_COMMENT)this._ADDED_COMMENT.unmarshall(stream, context));
        break;
      case UPDATED_NM:
        value.setUPDATED_NM((NOPLogEventBody_NOP_DOCUMENT)this._UPDATED_NM.unmarshall(stream, context));
        break;
    }
  }

  /**
   * Writes one child element named by the constant's name(), for example ADDED_COMMENT, holding
   * the branch body. The tag is carried only by that element name. Unlike marshall there is no
   * null check, so a null discriminant makes the switch throw NullPointerException.
   */
  @Override
  public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
    final NOPLogEventDescription_NOP_DOCUMENT value = NOPLogEventDescription_NOP_DOCUMENT.class.cast(o);
    switch (value.getDiscriminant()) {
      case PUBLISHED:
        // startNode and endNode bracket each body. Every case must pair them, or the XML nesting
        // goes wrong.
        stream.startNode(NOPLogEventType_NOP_DOCUMENT.PUBLISHED.name());
        this._PUBLISHED.toXml(value.getPUBLISHED(), stream, context);
        stream.endNode();
        break;
      case UNPUBLISHED:
        stream.startNode(NOPLogEventType_NOP_DOCUMENT.UNPUBLISHED.name());
        this._UNPUBLISHED.toXml(value.getUNPUBLISHED(), stream, context);
        stream.endNode();
        break;
      case ADDED_FILE:
        stream.startNode(NOPLogEventType_NOP_DOCUMENT.ADDED_FILE.name());
        this._ADDED_FILE.toXml(value.getADDED_FILE(), stream, context);
        stream.endNode();
        break;
      case REPLACED_FILE:
        stream.startNode(NOPLogEventType_NOP_DOCUMENT.REPLACED_FILE.name());
        this._REPLACED_FILE.toXml(value.getREPLACED_FILE(), stream, context);
        stream.endNode();
        break;
      case DELETED_FILE:
        stream.startNode(NOPLogEventType_NOP_DOCUMENT.DELETED_FILE.name());
        this._DELETED_FILE.toXml(value.getDELETED_FILE(), stream, context);
        stream.endNode();
        break;
      case PROMOTED_FILE:
        stream.startNode(NOPLogEventType_NOP_DOCUMENT.PROMOTED_FILE.name());
        this._PROMOTED_FILE.toXml(value.getPROMOTED_FILE(), stream, context);
        stream.endNode();
        break;
      case DEMOTED_FILE:
        stream.startNode(NOPLogEventType_NOP_DOCUMENT.DEMOTED_FILE.name());
        this._DEMOTED_FILE.toXml(value.getDEMOTED_FILE(), stream, context);
        stream.endNode();
        break;
      case FILE_INFECTED:
        stream.startNode(NOPLogEventType_NOP_DOCUMENT.FILE_INFECTED.name());
        this._FILE_INFECTED.toXml(value.getFILE_INFECTED(), stream, context);
        stream.endNode();
        break;
      case ADDED_COMMENT:
        stream.startNode(NOPLogEventType_NOP_DOCUMENT.ADDED_COMMENT.name());
        this._ADDED_COMMENT.toXml(value.getADDED_COMMENT(), stream, context);
        stream.endNode();
        break;
      case UPDATED_NM:
        stream.startNode(NOPLogEventType_NOP_DOCUMENT.UPDATED_NM.name());
        this._UPDATED_NM.toXml(value.getUPDATED_NM(), stream, context);
        stream.endNode();
        break;
    }
  }

  /**
   * moveDown enters the child element written by toXml and moveUp leaves it again, so the two
   * calls must stay paired around choiceFromXml. Example: a child named FILE_INFECTED selects
   * _FILE_INFECTED and fills setFILE_INFECTED.
   */
  @Override
  public NOPLogEventDescription_NOP_DOCUMENT fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    final NOPLogEventDescription_NOP_DOCUMENT value = new NOPLogEventDescription_NOP_DOCUMENT();
    stream.moveDown();
    this.choiceFromXml(value, stream, context);
    stream.moveUp();
    return value;
  }

  /**
   * Maps the element name to a constant with Enum.valueOf. valueOf throws IllegalArgumentException
   * for a name that is not a constant. The body is then read through the matching choice
   * marshaller, and the method returns true whenever it returns at all.
   */
  protected boolean choiceFromXml(final NOPLogEventDescription_NOP_DOCUMENT value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    boolean result = false;
    final NOPLogEventType_NOP_DOCUMENT choice = NOPLogEventType_NOP_DOCUMENT.valueOf(stream.getNodeName());
    switch (choice) {
      case PUBLISHED:
        value.setPUBLISHED((NOPLogEventBody_NOP_DOCUMENT)this._PUBLISHED.fromXml(stream,
            context));
        result = true;
        break;
      case UNPUBLISHED:
        value.setUNPUBLISHED((NOPLogEventBody_NOP_DOCUMENT)this._UNPUBLISHED.fromXml(stream,
            context));
        result = true;
        break;
      case ADDED_FILE:
        value.setADDED_FILE((NOPLogEventBody_NOP_DOCUMENT_FILE)this._ADDED_FILE.fromXml(stream,
            context));
        result = true;
        break;
      case REPLACED_FILE:
        value.setREPLACED_FILE((NOPLogEventBody_NOP_DOCUMENT_FILE)this._REPLACED_FILE.fromXml(stream,
            context));
        result = true;
        break;
      case DELETED_FILE:
        value.setDELETED_FILE((NOPLogEventBody_NOP_DOCUMENT_FILE)this._DELETED_FILE.fromXml(stream,
            context));
        result = true;
        break;
      case PROMOTED_FILE:
        value.setPROMOTED_FILE((NOPLogEventBody_NOP_DOCUMENT_FILE)this._PROMOTED_FILE.fromXml(stream,
            context));
        result = true;
        break;
      case DEMOTED_FILE:
        value.setDEMOTED_FILE((NOPLogEventBody_NOP_DOCUMENT_FILE)this._DEMOTED_FILE.fromXml(stream,
            context));
        result = true;
        break;
      case FILE_INFECTED:
        value.setFILE_INFECTED((NOPLogEventBody_NOP_DOCUMENT_FILE)this._FILE_INFECTED.fromXml(stream,
            context));
        result = true;
        break;
      case ADDED_COMMENT:
        value.setADDED_COMMENT((NOPLogEventBody_NOP_DOCUMENT_COMMENT)this._ADDED_COMMENT.fromXml(stream,
            context));
        result = true;
        break;
      case UPDATED_NM:
        value.setUPDATED_NM((NOPLogEventBody_NOP_DOCUMENT)this._UPDATED_NM.fromXml(stream,
            context));
        result = true;
        break;
    }
    // result stays false only for a constant that has no case above. Unknown names never reach
    // this check, because valueOf has already thrown.
    if (!result) {
      throw new IllegalArgumentException("No choice " + stream.getNodeName() + " in union " + NOPLogEventDescription_NOP_DOCUMENT.class.getSimpleName()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
    return result;
  }

}
