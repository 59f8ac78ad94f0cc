package selveria.cfmu.dron.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.dron.iem.CountryNameAndISO3;

/**
 * The Class CountryNameAndISO3Marshaller.
 *
 */
public final class CountryNameAndISO3Marshaller extends ClassMarshaller
{
    /** The Constant instance. */
    public static final CountryNameAndISO3Marshaller instance = new CountryNameAndISO3Marshaller(CountryNameAndISO3.class, false, true);
    
    /** The tag names for the class attributes. */
    public enum Attributes {
         /**
          * Constant names double as the XML element names: toXml writes them and valueOf resolves
          * them in attributeFromXml. Renaming one changes the XML format and makes existing
          * documents fail to read.
          */
         name,
         iso3
    }
    
    /** The marshaller for attribute _name of CountryNameAndISO3. */
    @SuppressWarnings("unchecked")
    public AttributeMarshaller<Attributes> _name;
    /** The marshaller for attribute _iso3 of CountryNameAndISO3. */
    @SuppressWarnings("unchecked")
    public AttributeMarshaller<Attributes> _iso3;
    
    /**
     * Instantiates a new country name and iso3 marshaller.
     *
     * @param type the type of the object we will marshall.
     * @param isAbstract whether the type is abstract.
     * @param isFinal whether the type is final.
     *
     */
    protected CountryNameAndISO3Marshaller(final Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }
    
    /**
     * Initialises the marshaller.
     */
    public void initialise()
    {
        super.initialise();
        
        // The attribute marshallers are created only here, not in the constructor, so marshalling
        // before initialise fails on a null field.
        this._name = new AttributeMarshaller(StringTypeMarshaller.instance);
        this._iso3 = new AttributeMarshaller(StringTypeMarshaller.instance);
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
        CountryNameAndISO3 v = CountryNameAndISO3.class.cast(o);
        
        // The binary layout is positional, with no tags: name, then iso3. The read in unmarshall
        // must keep the same order or the two strings swap.
        this._name.marshall(v.getName(), stream, context);
        this._iso3.marshall(v.getIso3(), stream, context);
    }
    
    /**
     * Unmarshall an object of the appropriate type from the given stream.
     *
     * @param stream the stream on which to unmarshall.
     * @return the new country name and iso3 unmarshalled.
     *
     */
    @SuppressWarnings("unchecked")
    public CountryNameAndISO3 unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        CountryNameAndISO3 o = new CountryNameAndISO3();
        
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
    protected void unmarshall(final CountryNameAndISO3 o, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context){
        o.setName((String)this._name.unmarshall(stream, context));
        o.setIso3((String)this._iso3.unmarshall(stream, context));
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
        CountryNameAndISO3 v = CountryNameAndISO3.class.cast(o);
        
        // A null field produces no element at all. On read its setter is then never called, and
        // the new object keeps its default.
        if (v.getName() != null)
        {
            stream.startNode(Attributes.name.name());
            this._name.toXml(v.getName(), stream, context);
            stream.endNode();
        }
        if (v.getIso3() != null)
        {
            stream.startNode(Attributes.iso3.name());
            this._iso3.toXml(v.getIso3(), stream, context);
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
    public CountryNameAndISO3 fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        CountryNameAndISO3 o = new CountryNameAndISO3();        
        
        // Children may come in any order, and a repeated element overwrites the earlier value.
        while (stream.hasMoreChildren()){
           
            stream.moveDown(); 
            this.attributeFromXml(o, stream, context);
            
            stream.moveUp();
        }
        
        return o;
    }
    
    protected boolean attributeFromXml(final CountryNameAndISO3 o, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        boolean b = false;
        CountryNameAndISO3Marshaller.Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name that is not a constant. It is
            // caught so that b stays false and the uniform error below is raised. An
            // IllegalArgumentException thrown while reading a known attribute is passed on to the
            // caller.
            attribute = CountryNameAndISO3Marshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case name: o.setName((String)this._name.fromXml(stream, context)); b=true; break;
                case iso3: o.setIso3((String)this._iso3.fromXml(stream, context)); b=true; break;
            }
        }  catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // ignore the exception.
        }
        
        // The stream is still on the offending child here, so getNodeName names it. The method
        // never returns false.
        if (!b) throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class "+"CountryNameAndISO3");
        
        return b;
    }
}
