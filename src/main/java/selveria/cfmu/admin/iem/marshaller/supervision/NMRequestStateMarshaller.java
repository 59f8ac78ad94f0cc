package selveria.cfmu.admin.iem.marshaller.supervision;

import selveria.cfmu.admin.iem.supervision.ClientId;
import selveria.cfmu.admin.iem.supervision.NMRequestState;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller for the specific Java class
 * {@link NMRequestState}
 * 
 */
public class NMRequestStateMarshaller extends ClassMarshaller
{

  /**
   * The unique instance of this Marshaller
   * <p>
   * This unique instance is not complete until
   * the the method {@link #initialise()} has
   * been invoked.
   */
  public static final NMRequestStateMarshaller instance = new NMRequestStateMarshaller(NMRequestState.class, false, false);
  

  /**
   * All attribute names
   */
  public enum Attributes
  {
  
    userId, 
    sentTime, 
    clientId, 
    success
  }

  /**
   * isFinal is passed as false, matching a class that is not declared final, so subclasses can
   * build on this marshaller.
   */
  protected NMRequestStateMarshaller(
      final Class<?> type, 
      final boolean isAbstract, 
      final boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  /**
   * Method invoked to initialise the different marshallers manage by
   * this class
   * <p>
   * All members of this class need to be correctly initialised before
   * this Marshaller becomes usable.
   */
  public void initialise()
  {
    // The superclass is initialised before the attribute marshallers are created.
    super.initialise();
    
    _userId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _sentTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    // The enum marshaller is wrapped in EnumTypeMarshaller, unlike the other attributes, which use
    // the shared type marshaller instances directly.
    _clientId = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ClientIdMarshaller.instance));
    _success = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
  }

  /**
   * Marshaller for the userId attribute.
   */
  public AttributeMarshaller<Attributes> _userId;

  public AttributeMarshaller<Attributes> _sentTime;

  public AttributeMarshaller<Attributes> _clientId;

  public AttributeMarshaller<Attributes> _success;

  /**
   * Method to marshall an Object (that are known to be an instance
   * of the Class handle by this ClassMarshaller) into the given
   * stream.
   * 
   * @param o the object of the Class managed by this Marshaller
   *   to be marshalled.
   * @param stream the stream into which this object will be marshalled
   * @param context the MarshallingContext instance used to store/keep
   *   any objects currently being marshalled
   */
  public void  marshall(final Object o, final BinaryMarshaller<?>  stream, final MarshallingContext context)
  {
    // The binary layout is userId, a flag and then sentTime, clientId, and a flag and then
    // success. unmarshall must read the same fields in the same order.
    final NMRequestState value = NMRequestState.class.cast(o);
    
    _userId.marshall(value.getUserId(), stream, context);
    // sentTime can be absent, so a presence flag is written first. With the flag false, no long
    // follows.
    final boolean sentTimeNotNull = !value.isSentTimeNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(sentTimeNotNull, stream, context);
    if(sentTimeNotNull)
    {
      _sentTime.marshall(value.getSentTime(), stream, context);
    }
    _clientId.marshall(value.getClientId(), stream, context);
    // success uses the same presence flag scheme as sentTime.
    final boolean successNotNull = !value.isSuccessNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(successNotNull, stream, context);
    if(successNotNull)
    {
      _success.marshall(value.getSuccess(), stream, context);
    }
  }

  /**
   * Method to unmarshall an Object of the type
   * handle by this Marshaller.
   * 
   * @param stream the stream from which this object will be unmarshalled
   * @param context the UnmarshallingContext instance used to store/keep
   *   any objects currently being unmarshalled
   * @return the object of the Class managed by this Marshaller
   *   unmarshalled
   */
  public NMRequestState unmarshall(final BinaryUnmarshaller<?>  stream, final UnmarshallingContext context)
  {
    // Fields skipped because their flag was false keep whatever value a new NMRequestState starts
    // with.
    final NMRequestState value = new NMRequestState();
    
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Method to unmarshall an Object of the type
   * handle by this Marshaller.
   * 
   * @param value the object of the Class managed by this
   *   Marshaller to be unmarshalled.
   * @param stream the stream from which this object will be unmarshalled
   * @param context the UnmarshallingContext instance used to store/keep
   *   any objects currently being unmarshalled
   */
  protected void unmarshall(final NMRequestState value, final BinaryUnmarshaller<?>  stream, final UnmarshallingContext context)
  {
    
    value.setUserId( (String)_userId.unmarshall(stream, context));
    // This flag decides whether a long follows; reading the long without checking it would shift
    // every later field.
    final boolean sentTimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if(sentTimeNotNull)
    {
      
      value.setSentTime(_sentTime.unmarshallLong(stream, context));
    }
    
    value.setClientId( (ClientId)_clientId.unmarshall(stream, context));
    // When this flag is false, setSuccess is not called, so the "null" state comes from the fresh
    // object.
    final boolean successNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if(successNotNull)
    {
      
      value.setSuccess(_success.unmarshallBoolean(stream, context));
    }
  }

  /**
   * Method to marshall an Object (that are known to be an instance
   * of the Class handle by this ClassMarshaller) into the given
   * stream.
   * 
   * @param o the object of the Class managed by this Marshaller
   *   to be marshalled.
   * @param stream the stream into which this object will be marshalled
   * @param context the MarshallingContext instance used to store/keep
   *   any objects currently being marshalled
   */
  public void  toXml(final Object o, final XmlMarshaller  stream, final XmlMarshallingContext context)
  {
    // Each field is written as a child node named after its Attributes constant, and the field is
    // skipped when it is null or flagged as null. Renaming a constant changes the XML.
    final NMRequestState value = NMRequestState.class.cast(o);
    
    if(value.getUserId() != null)
    {
      stream.startNode(Attributes.userId.name());
      _userId.toXml(value.getUserId(), stream, context);
      stream.endNode();
    }
    // sentTime and success are written through the primitive type marshallers directly, not
    // through their AttributeMarshaller.
    if(!value.isSentTimeNull())
    {
      stream.startNode(Attributes.sentTime.name());
      LongTypeMarshaller.instance.toXml(value.getSentTime(), false, stream, context);
      stream.endNode();
    }
    if(value.getClientId() != null)
    {
      stream.startNode(Attributes.clientId.name());
      _clientId.toXml(value.getClientId(), stream, context);
      stream.endNode();
    }
    if(!value.isSuccessNull())
    {
      stream.startNode(Attributes.success.name());
      BooleanTypeMarshaller.instance.toXml(value.getSuccess(), false, stream, context);
      stream.endNode();
    }
  }

  /**
   * Method to unmarshall an Object of the type
   * handle by this Marshaller.
   * 
   * @param stream the stream from which this object will be unmarshalled
   * @param context the UnmarshallingContext instance used to store/keep
   *   any objects currently being unmarshalled
   * @return the object of the Class managed by this Marshaller
   *   unmarshalled
   */
  public NMRequestState fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
  {
    final NMRequestState value = new NMRequestState();
    
    // Child nodes may come in any order. A repeated node overwrites the value set by an earlier
    // one, and fields with no node keep their defaults.
    while(stream.hasMoreChildren())
    {
      stream.moveDown();
      {
        attributeFromXml(value, stream, context);
      }
      stream.moveUp();
    }
    return value;
  }

  /**
   * Method that will set the appropriate attribute in the
   * provided value based on what was found on the
   * given stream for that node
   * 
   * @param value the object of the Class managed by this
   *   Marshaller to be unmarshalled.
   * @param stream the stream from which this object will be unmarshalled
   * @param context the UnmarshallingContext instance used to store/keep
   *   any objects currently being unmarshalled
   * @return <code>true</code> if an attribute was found
   *   and set.
   */
  protected boolean attributeFromXml(final NMRequestState value, final XmlUnmarshaller  stream, final XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // valueOf throws IllegalArgumentException for a node name that is not an Attributes
      // constant. It is caught so that result stays false and the error below names the node.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute)
      {
        case userId:
          value.setUserId((String)_userId.fromXml(stream, context));
          result = true;
          break;
        case sentTime:
          value.setSentTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        // Any IllegalArgumentException thrown while decoding a field inside this switch is passed
        // on to the caller.
        case clientId:
          value.setClientId((ClientId)_clientId.fromXml(stream, context));
          result = true;
          break;
        case success:
          value.setSuccess(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        default:
          break;
      }
    }
    catch(IllegalArgumentException e)
    {
      if (attribute != null)
      {
        throw e;
      }
      // unknown attribute, reported below
    }
    if(!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NMRequestState");
    }
    // Only true can reach this point, because false throws above.
    return result;
  }
}
