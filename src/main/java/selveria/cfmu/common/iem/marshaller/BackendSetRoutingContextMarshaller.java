/*
 * Converts a BackendSetRoutingContext to and from a binary stream and an XML tree, building on the
 * superclass for the attributes it inherits. Each of the eleven backend-set attributes has its own
 * AttributeMarshaller around an EnumTypeMarshaller. The binary form is positional: superclass data
 * first, then the eleven attributes in one fixed order that reading must mirror. The XML form is
 * by name: each non-null attribute becomes a child element named after its Attributes constant,
 * and reading dispatches on that name, falling back to the superclass. initialise must run before
 * any other call, since it creates the attribute marshallers.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.ARUBackendSet;
import selveria.cfmu.common.iem.ATFCMSBackendSet;
import selveria.cfmu.common.iem.ATFMBackendSet;
import selveria.cfmu.common.iem.BackendSetRoutingContext;
import selveria.cfmu.common.iem.ENVBackendSet;
import selveria.cfmu.common.iem.FAASBackendSet;
import selveria.cfmu.common.iem.FPPBackendSet;
import selveria.cfmu.common.iem.IFPUVBackendSet;
import selveria.cfmu.common.iem.PREDICTBackendSet;
import selveria.cfmu.common.iem.RCTBackendSet;
import selveria.cfmu.common.iem.RPLBackendSet;
import selveria.cfmu.common.iem.SIMEXBackendSet;

public final class BackendSetRoutingContextMarshaller extends RoutingContextMarshaller  
{
  /**
   * The instance member.
   */
  public static final BackendSetRoutingContextMarshaller instance = new BackendSetRoutingContextMarshaller(BackendSetRoutingContext.class, false, true);
  
  /**
   * Enumeration of the attributes of classes marshalled by this class marshaller.
   */
  static public enum Attributes
  {
    /**
     * Attribute clientServerContext.
     */
    clientServerContext,
    /**
     * Attribute fppInstance.
     */
    fppInstance,
    /**
     * Attribute simexInstance.
     */
    simexInstance,
    /**
     * Attribute atfcmsInstance.
     */
    atfcmsInstance,
    /**
     * Attribute atfmInstance.
     */
    atfmInstance,
    /**
     * Attribute aruInstance.
     */
    aruInstance,
    /**
     * Attribute envInstance.
     */
    envInstance,
    /**
     * Attribute faasInstance.
     */
    faasInstance,
    /**
     * Attribute ifpuvInstance.
     */
    ifpuvInstance,
    /**
     * Attribute predictInstance.
     */
    predictInstance,
    /**
     * Attribute rctInstance.
     */
    rctInstance,
    /**
     * Attribute rplInstance.
     */
    rplInstance
  };
  
  /**
   * These eleven fields stay null until initialise runs, and every marshalling method dereferences
   * them, so calling one first throws NullPointerException. The enum's clientServerContext has no
   * field or switch case here; in attributeFromXml it falls through to the superclass.
   */
  public AttributeMarshaller<Attributes> _fppInstance;
  public AttributeMarshaller<Attributes> _simexInstance;
  public AttributeMarshaller<Attributes> _atfcmsInstance;
  public AttributeMarshaller<Attributes> _atfmInstance;
  public AttributeMarshaller<Attributes> _aruInstance;
  public AttributeMarshaller<Attributes> _envInstance;
  public AttributeMarshaller<Attributes> _faasInstance;
  public AttributeMarshaller<Attributes> _ifpuvInstance;
  public AttributeMarshaller<Attributes> _predictInstance;
  public AttributeMarshaller<Attributes> _rctInstance;
  public AttributeMarshaller<Attributes> _rplInstance;
  
  /**
   * Constructor.
   *
   * @param type The class marshalled by this class marshaller.
   * @param isAbstract true iff the class marshalled by this class marshaller is abstract.
   * @param isFinal true iff the class marshalled by this class marshaller is final.
   */
  protected BackendSetRoutingContextMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    // The shared instance passes BackendSetRoutingContext.class, not abstract, final.
    super(type, isAbstract, isFinal);
  }
  
  @Override
  public void initialise()
  {
    // The superclass prepares its own state before the eleven backend-set marshallers are created.
    super.initialise();
    // Each attribute wraps the singleton marshaller of one backend-set type. That pairing must
    // match the cast used for the same attribute in unmarshall and attributeFromXml, or those
    // casts throw ClassCastException.
    _fppInstance = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FPPBackendSetMarshaller.instance));
    _simexInstance = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(SIMEXBackendSetMarshaller.instance));
    _atfcmsInstance = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ATFCMSBackendSetMarshaller.instance));
    _atfmInstance = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ATFMBackendSetMarshaller.instance));
    _aruInstance = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ARUBackendSetMarshaller.instance));
    _envInstance = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ENVBackendSetMarshaller.instance));
    _faasInstance = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FAASBackendSetMarshaller.instance));
    _ifpuvInstance = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(IFPUVBackendSetMarshaller.instance));
    _predictInstance = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(PREDICTBackendSetMarshaller.instance));
    _rctInstance = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RCTBackendSetMarshaller.instance));
    _rplInstance = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RPLBackendSetMarshaller.instance));
  }
  
  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // The superclass writes its attributes first, and unmarshall reads them back first through
    // super.unmarshall, so the two stay in step.
    super.marshall(o, stream, context);
    
    // Class.cast throws ClassCastException if o is not a BackendSetRoutingContext; a null o passes
    // through and then fails on the first getter.
    final BackendSetRoutingContext value = BackendSetRoutingContext.class.cast(o);
    
    // The stream carries no tags, so unmarshall must read in exactly this order: fpp, simex,
    // atfcms, atfm, aru, env, faas, ifpuv, predict, rct, rpl. Changing one line here without the
    // matching change there shifts every later value.
    _fppInstance.marshall(value.getFppInstance(), stream, context);
    _simexInstance.marshall(value.getSimexInstance(), stream, context);
    _atfcmsInstance.marshall(value.getAtfcmsInstance(), stream, context);
    _atfmInstance.marshall(value.getAtfmInstance(), stream, context);
    _aruInstance.marshall(value.getAruInstance(), stream, context);
    _envInstance.marshall(value.getEnvInstance(), stream, context);
    _faasInstance.marshall(value.getFaasInstance(), stream, context);
    _ifpuvInstance.marshall(value.getIfpuvInstance(), stream, context);
    _predictInstance.marshall(value.getPredictInstance(), stream, context);
    _rctInstance.marshall(value.getRctInstance(), stream, context);
    _rplInstance.marshall(value.getRplInstance(), stream, context);
  }

  @Override
  public BackendSetRoutingContext unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // A fresh empty object is filled in place by the protected overload, so the superclass's
    // reading step and this class's share one instance.
    BackendSetRoutingContext value = new BackendSetRoutingContext();
  
    unmarshall(value, stream, context);
    
    return value;
  }
 
  /**
   * Reads the attributes of the given value from the binary stream.
   *
   * @param value the object to fill
   * @param stream the binary stream
   * @param context the unmarshalling context
   */
  protected void unmarshall(BackendSetRoutingContext value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // Superclass attributes are read first, matching their position at the start of the data
    // written by marshall.
    super.unmarshall(value, stream, context);
    
    // Each read returns an Object that is cast to the type the setter expects. The sequence
    // mirrors marshall line for line.
    value.setFppInstance((FPPBackendSet)_fppInstance.unmarshall(stream, context));
    value.setSimexInstance((SIMEXBackendSet)_simexInstance.unmarshall(stream, context));
    value.setAtfcmsInstance((ATFCMSBackendSet)_atfcmsInstance.unmarshall(stream, context));
    value.setAtfmInstance((ATFMBackendSet)_atfmInstance.unmarshall(stream, context));
    value.setAruInstance((ARUBackendSet)_aruInstance.unmarshall(stream, context));
    value.setEnvInstance((ENVBackendSet)_envInstance.unmarshall(stream, context));
    value.setFaasInstance((FAASBackendSet)_faasInstance.unmarshall(stream, context));
    value.setIfpuvInstance((IFPUVBackendSet)_ifpuvInstance.unmarshall(stream, context));
    value.setPredictInstance((PREDICTBackendSet)_predictInstance.unmarshall(stream, context));
    value.setRctInstance((RCTBackendSet)_rctInstance.unmarshall(stream, context));
    value.setRplInstance((RPLBackendSet)_rplInstance.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {   
    // Superclass attributes are emitted before the backend-set elements.
    super.toXml(o, stream, context);
    
    final BackendSetRoutingContext value = BackendSetRoutingContext.class.cast(o);
  
    // A null attribute writes no element. On reading, a missing element leaves that setter
    // uncalled. Example: a context with only fppInstance and rplInstance set yields just those two
    // child elements after the superclass ones.
    if (value.getFppInstance() != null)
    {
      stream.startNode(Attributes.fppInstance.name());
      _fppInstance.toXml(value.getFppInstance(), stream, context);
      stream.endNode();
    }
    
    if (value.getSimexInstance() != null)
    {
      stream.startNode(Attributes.simexInstance.name());
      _simexInstance.toXml(value.getSimexInstance(), stream, context);
      stream.endNode();
    }
    
    if (value.getAtfcmsInstance() != null)
    {
      stream.startNode(Attributes.atfcmsInstance.name());
      _atfcmsInstance.toXml(value.getAtfcmsInstance(), stream, context);
      stream.endNode();
    }
    
    if (value.getAtfmInstance() != null)
    {
      stream.startNode(Attributes.atfmInstance.name());
      _atfmInstance.toXml(value.getAtfmInstance(), stream, context);
      stream.endNode();
    }
    
    if (value.getAruInstance() != null)
    {
      stream.startNode(Attributes.aruInstance.name());
      _aruInstance.toXml(value.getAruInstance(), stream, context);
      stream.endNode();
    }
    
    if (value.getEnvInstance() != null)
    {
      stream.startNode(Attributes.envInstance.name());
      _envInstance.toXml(value.getEnvInstance(), stream, context);
      stream.endNode();
    }
    
    if (value.getFaasInstance() != null)
    {
      stream.startNode(Attributes.faasInstance.name());
      _faasInstance.toXml(value.getFaasInstance(), stream, context);
      stream.endNode();
    }
    
    if (value.getIfpuvInstance() != null)
    {
      stream.startNode(Attributes.ifpuvInstance.name());
      _ifpuvInstance.toXml(value.getIfpuvInstance(), stream, context);
      stream.endNode();
    }
    
    if (value.getPredictInstance() != null)
    {
      stream.startNode(Attributes.predictInstance.name());
      _predictInstance.toXml(value.getPredictInstance(), stream, context);
      stream.endNode();
    }
    
    if (value.getRctInstance() != null)
    {
      stream.startNode(Attributes.rctInstance.name());
      _rctInstance.toXml(value.getRctInstance(), stream, context);
      stream.endNode();
    }
    
    if (value.getRplInstance() != null)
    {
      stream.startNode(Attributes.rplInstance.name());
      _rplInstance.toXml(value.getRplInstance(), stream, context);
      stream.endNode();
    }
  }
  
  @Override
  public BackendSetRoutingContext fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    BackendSetRoutingContext value = new BackendSetRoutingContext();
    
    // Children are taken in whatever order they appear, since each one is identified by its
    // element name.
    while (stream.hasMoreChildren())
    {      
      stream.moveDown();
      // moveDown enters one child element and moveUp returns to the parent, so attributeFromXml
      // sees one attribute node at a time. Its boolean result is unused because it throws on an
      // unrecognised name.
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  /**
   * Reads the attribute at the current node of the XML stream into the given value.
   *
   * @param value the object to fill
   * @param stream the XML stream
   * @param context the unmarshalling context
   * @return true if the attribute was recognised
   */
  protected boolean attributeFromXml(BackendSetRoutingContext value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    
    Attributes attribute = null;
    try
    {
      // valueOf throws IllegalArgumentException for a name outside the enum, which leaves
      // attribute null. The catch below uses that null to tell an unknown name apart from a
      // failure inside a recognised attribute's reader.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
        // clientServerContext is a valid constant with no case here, so for that name result stays
        // false and the superclass handles it.
        case fppInstance:
          value.setFppInstance((FPPBackendSet)_fppInstance.fromXml(stream, context));
          result = true;
          break;
        case simexInstance:
          value.setSimexInstance((SIMEXBackendSet)_simexInstance.fromXml(stream, context));
          result = true;
          break;
        case atfcmsInstance:
          value.setAtfcmsInstance((ATFCMSBackendSet)_atfcmsInstance.fromXml(stream, context));
          result = true;
          break;
        case atfmInstance:
          value.setAtfmInstance((ATFMBackendSet)_atfmInstance.fromXml(stream, context));
          result = true;
          break;
        case aruInstance:
          value.setAruInstance((ARUBackendSet)_aruInstance.fromXml(stream, context));
          result = true;
          break;
        case envInstance:
          value.setEnvInstance((ENVBackendSet)_envInstance.fromXml(stream, context));
          result = true;
          break;
        case faasInstance:
          value.setFaasInstance((FAASBackendSet)_faasInstance.fromXml(stream, context));
          result = true;
          break;
        case ifpuvInstance:
          value.setIfpuvInstance((IFPUVBackendSet)_ifpuvInstance.fromXml(stream, context));
          result = true;
          break;
        case predictInstance:
          value.setPredictInstance((PREDICTBackendSet)_predictInstance.fromXml(stream, context));
          result = true;
          break;
        case rctInstance:
          value.setRctInstance((RCTBackendSet)_rctInstance.fromXml(stream, context));
          result = true;
          break;
        case rplInstance:
          value.setRplInstance((RPLBackendSet)_rplInstance.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException ex)
    {
      // A non-null attribute means the name was recognised and the exception came from reading its
      // value. It is propagated instead of being replaced by the generic message.
      if (attribute != null)
      {
        throw ex;
      }
      // Unknown attribute name: handled by the checks below
    }
    
    if (!result)
    {
      // Names not handled here are offered to the superclass, which may own them. This includes
      // clientServerContext and names unknown to this enum.
      result = super.attributeFromXml(value, stream, context);
    }
    
    if (!result)
    {
      // Reached only when neither this class nor the superclass accepts the name, so unexpected
      // XML elements are rejected rather than ignored.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "BackendSetRoutingContext");
    }
    
    return result;
  }
}
