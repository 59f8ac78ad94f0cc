package selveria.cfmu.dron.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.dron.iem.DRONConfiguration;
import selveria.cfmu.dron.iem.EventImporterConfiguration;
import selveria.cfmu.dron.iem.IndexBuilderConfiguration;
import selveria.cfmu.dron.iem.NotifierConfiguration;

import java.util.List;

/**
 * The Class DRONConfigurationMarshaller.
 *
 */
public final class DRONConfigurationMarshaller extends ClassMarshaller
{
    /** The Constant instance. */
    public static final DRONConfigurationMarshaller instance = new DRONConfigurationMarshaller(DRONConfiguration.class, false, true);
    
    /** The tag names for the class attributes. */
    public enum Attributes {
         /**
          * Constant names are the XML element names used by toXml and resolved by valueOf in
          * attributeFromXml. Renaming one changes the XML format.
          */
         notifierConfiguration,
         eventImporterConfiguration,
         indexBuilderConfiguration,
         countryMapping,
         xsdPath,
         executionEnvironment,
         notifyInternalsOnly,
         maxNumberResourcesPerEvent
    }
    
    /** The marshaller for attribute _notifierConfiguration of DRONConfiguration. */
    @SuppressWarnings("unchecked")
    public AttributeMarshaller<Attributes> _notifierConfiguration;
    /** The marshaller for attribute _eventImporterConfiguration of DRONConfiguration. */
    @SuppressWarnings("unchecked")
    public AttributeMarshaller<Attributes> _eventImporterConfiguration;
    /** The marshaller for attribute _indexBuilderConfiguration of DRONConfiguration. */
    @SuppressWarnings("unchecked")
    public AttributeMarshaller<Attributes> _indexBuilderConfiguration;
    /** The marshaller for attribute _countryMapping of DRONConfiguration. */
    @SuppressWarnings("unchecked")
    public AttributeMarshaller<Attributes> _countryMapping;
    /** The marshaller for attribute _xsdPath of DRONConfiguration. */
    @SuppressWarnings("unchecked")
    public AttributeMarshaller<Attributes> _xsdPath;
    /** The marshaller for attribute _executionEnvironment of DRONConfiguration. */
    @SuppressWarnings("unchecked")
    public AttributeMarshaller<Attributes> _executionEnvironment;
    /** The marshaller for attribute _notifyInternalsOnly of DRONConfiguration: only notify internals. */
    @SuppressWarnings("unchecked")
    public AttributeMarshaller<Attributes> _notifyInternalsOnly;
    /** The marshaller for attribute _maxNumberResourcesPerEvent of DRONConfiguration: max nbr of resources per event. */
    @SuppressWarnings("unchecked")
    public AttributeMarshaller<Attributes> _maxNumberResourcesPerEvent;
    
    /**
     * Instantiates a new DRON configuration marshaller.
     *
     * @param type the type of the object we will marshall.
     * @param isAbstract whether the type is abstract.
     * @param isFinal whether the type is final.
     *
     */
    protected DRONConfigurationMarshaller(final Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }
    
    /**
     * Initialises the marshaller.
     */
    public void initialise()
    {
        super.initialise();
        
        // Nested configurations reuse the type marshaller of each class's own shared marshaller
        // instance rather than a new one.
        this._notifierConfiguration = new AttributeMarshaller(NotifierConfigurationMarshaller.instance.getTypeMarshaller());
        this._eventImporterConfiguration = new AttributeMarshaller(EventImporterConfigurationMarshaller.instance.getTypeMarshaller());
        this._indexBuilderConfiguration = new AttributeMarshaller(IndexBuilderConfigurationMarshaller.instance.getTypeMarshaller());
        // countryMapping is carried as a list whose elements each go through
        // CountryNameAndISO3Marshaller.
        this._countryMapping = new AttributeMarshaller(new ListTypeMarshaller(CountryNameAndISO3Marshaller.instance.getTypeMarshaller()));
        this._xsdPath = new AttributeMarshaller(StringTypeMarshaller.instance);
        this._executionEnvironment = new AttributeMarshaller(StringTypeMarshaller.instance);
        // These two are used only by the binary path. The XML path calls BooleanTypeMarshaller and
        // IntTypeMarshaller directly.
        this._notifyInternalsOnly = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        this._maxNumberResourcesPerEvent = new AttributeMarshaller(IntTypeMarshaller.instance);
    }
    
    /**
     * Marshall the given object.
     *
     * @param o the object to marshall.
     * @param stream the stream on which to marshall.
     */
    @SuppressWarnings("unchecked")
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        DRONConfiguration v = DRONConfiguration.class.cast(o);
        
        // The binary layout is positional: these six fields in this exact order, then the two
        // flagged primitives. unmarshall reads them back in the same order, so any insertion or
        // reordering must be made on both sides.
        this._notifierConfiguration.marshall(v.getNotifierConfiguration(), stream, context);
        this._eventImporterConfiguration.marshall(v.getEventImporterConfiguration(), stream, context);
        this._indexBuilderConfiguration.marshall(v.getIndexBuilderConfiguration(), stream, context);
        this._countryMapping.marshall(v.getCountryMapping(), stream, context);
        this._xsdPath.marshall(v.getXsdPath(), stream, context);
        this._executionEnvironment.marshall(v.getExecutionEnvironment(), stream, context);
        
        // Primitive-valued fields keep their own null state, so each is written as a presence
        // boolean followed by the value only when present. Example: notifyInternalsOnly unset and
        // maxNumberResourcesPerEvent = 5 gives false, true, 5.
        boolean b = !v.isNotifyInternalsOnlyNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(b, stream, context);
        if (b) this._notifyInternalsOnly.marshall(v.getNotifyInternalsOnly(), stream, context);
        
        b = !v.isMaxNumberResourcesPerEventNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(b, stream, context);
        if (b) this._maxNumberResourcesPerEvent.marshall(v.getMaxNumberResourcesPerEvent(), stream, context);
    }
    
    /**
     * Unmarshall an object of the appropriate type from the given stream.
     *
     * @param stream the stream on which to unmarshall.
     * @return the new DRON configuration unmarshalled.
     *
     */
    @SuppressWarnings("unchecked")
    public DRONConfiguration unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        DRONConfiguration o = new DRONConfiguration();
        
        this.unmarshall(o, stream, context);
        
        return o;
    }
    
    /**
     * Unmarshall an object and fill it with values read from the stream.
     *
     * @param o the object to fill.
     * @param stream the stream on which to unmarshall.
     */
    @SuppressWarnings("unchecked")
    protected void unmarshall(final DRONConfiguration o, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context){
        o.setNotifierConfiguration((NotifierConfiguration)this._notifierConfiguration.unmarshall(stream, context));
        o.setEventImporterConfiguration((EventImporterConfiguration)this._eventImporterConfiguration.unmarshall(stream, context));
        o.setIndexBuilderConfiguration((IndexBuilderConfiguration)this._indexBuilderConfiguration.unmarshall(stream, context));
        o.setCountryMapping((List)this._countryMapping.unmarshall(stream, context));
        o.setXsdPath((String)this._xsdPath.unmarshall(stream, context));
        o.setExecutionEnvironment((String)this._executionEnvironment.unmarshall(stream, context));
        
        // The presence flag written by marshall decides whether a value follows. When it is false
        // nothing more is read for this field and the setter is not called, so the object keeps
        // its default.
        boolean b = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (b) o.setNotifyInternalsOnly(this._notifyInternalsOnly.unmarshallBoolean(stream, context));
        
        b = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (b) o.setMaxNumberResourcesPerEvent(this._maxNumberResourcesPerEvent.unmarshallInt(stream, context));
    }
    
    /**
     * Marshalls the given object to the XML stream. 
     *
     * @param o the object to marshall.
     * @param stream the stream on which to marshall.
     * @param context the marshalling context.
     *
     */
    @SuppressWarnings("unchecked")
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        DRONConfiguration v = DRONConfiguration.class.cast(o);
        
        // Null fields produce no element, so on read their setters are never called and the new
        // object keeps its defaults.
        if (v.getNotifierConfiguration() != null)
        {
            stream.startNode(Attributes.notifierConfiguration.name());
            this._notifierConfiguration.toXml(v.getNotifierConfiguration(), stream, context);
            stream.endNode();
        }
        if (v.getEventImporterConfiguration() != null)
        {
            stream.startNode(Attributes.eventImporterConfiguration.name());
            this._eventImporterConfiguration.toXml(v.getEventImporterConfiguration(), stream, context);
            stream.endNode();
        }
        if (v.getIndexBuilderConfiguration() != null)
        {
            stream.startNode(Attributes.indexBuilderConfiguration.name());
            this._indexBuilderConfiguration.toXml(v.getIndexBuilderConfiguration(), stream, context);
            stream.endNode();
        }
        if (v.getCountryMapping() != null)
        {
            stream.startNode(Attributes.countryMapping.name());
            this._countryMapping.toXml(v.getCountryMapping(), stream, context);
            stream.endNode();
        }
        if (v.getXsdPath() != null)
        {
            stream.startNode(Attributes.xsdPath.name());
            this._xsdPath.toXml(v.getXsdPath(), stream, context);
            stream.endNode();
        }
        if (v.getExecutionEnvironment() != null)
        {
            stream.startNode(Attributes.executionEnvironment.name());
            this._executionEnvironment.toXml(v.getExecutionEnvironment(), stream, context);
            stream.endNode();
        }
        
        // An unset primitive field is omitted, matching the presence flag used in the binary form.
        if (!v.isNotifyInternalsOnlyNull())
        {
            stream.startNode(Attributes.notifyInternalsOnly.name());
            BooleanTypeMarshaller.instance.toXml(v.getNotifyInternalsOnly(), false, stream, context);
            stream.endNode();
        }
        if (!v.isMaxNumberResourcesPerEventNull())
        {
            stream.startNode(Attributes.maxNumberResourcesPerEvent.name());
            IntTypeMarshaller.instance.toXml(v.getMaxNumberResourcesPerEvent(), false, stream, context);
            stream.endNode();
        }
    }
    
    /**
     * Unmarshall an object of the appropriate type from the XML stream.
     *
     * @param stream the stream on which to unmarshall.
     * @param context the unmarshalling context.
     * @return the object.
     */
    @SuppressWarnings("unchecked")
    public DRONConfiguration fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        DRONConfiguration o = new DRONConfiguration();        
        
        // Children may come in any order, and a repeated element overwrites the earlier value.
        // Missing elements leave their fields at the default.
        while (stream.hasMoreChildren()){
           
            stream.moveDown(); 
            this.attributeFromXml(o, stream, context);
            
            stream.moveUp();
        }
        
        return o;
    }
    
    protected boolean attributeFromXml(final DRONConfiguration o, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        boolean b = false;
        DRONConfigurationMarshaller.Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for an unknown element name. It is caught so
            // that b stays false and the uniform error below is raised. An
            // IllegalArgumentException from reading a known attribute is passed on to the caller.
            attribute = DRONConfigurationMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case notifierConfiguration: o.setNotifierConfiguration((NotifierConfiguration)this._notifierConfiguration.fromXml(stream, context)); b=true; break;
                case eventImporterConfiguration: o.setEventImporterConfiguration((EventImporterConfiguration)this._eventImporterConfiguration.fromXml(stream, context)); b=true; break;
                case indexBuilderConfiguration: o.setIndexBuilderConfiguration((IndexBuilderConfiguration)this._indexBuilderConfiguration.fromXml(stream, context)); b=true; break;
                case countryMapping: o.setCountryMapping((List)this._countryMapping.fromXml(stream, context)); b=true; break;
                case xsdPath: o.setXsdPath((String)this._xsdPath.fromXml(stream, context)); b=true; break;
                case executionEnvironment: o.setExecutionEnvironment((String)this._executionEnvironment.fromXml(stream, context)); b=true; break;
                // The false passed to fromXmlPrimitive here matches the one passed to toXml for
                // the same attribute, so change them together.
                case notifyInternalsOnly: o.setNotifyInternalsOnly(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); b = true; break;
                case maxNumberResourcesPerEvent: o.setMaxNumberResourcesPerEvent(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); b = true; break;
            }
        }  catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // ignore the exception.
        }
        
        // The stream is still on the offending child, so getNodeName names it. The method never
        // returns false.
        if (!b) throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class "+"DRONConfiguration");
        
        return b;
    }
}
