package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.DataSourceMetaData;
import selveria.cfmu.nop.iem.event.EventDataSource;

/**
 * Marshaller for class DataSourceMetaData
 */
public final class DataSourceMetaDataMarshaller extends ClassMarshaller {

    /**
     * Help supporting compatibility with enums,
     * it must be synchronized with selveria.cfmu.nop.iem.event.DataSourceMetaData fields
     */ 
    public enum Attributes {
    /**
     * Each constant name is the XML element name for that field, so the two must stay in step.
     */
    dataSource,
    lastImport
    }

    /**
     * Single shared marshaller for DataSourceMetaData, registered as not abstract and final.
     */
    public static final DataSourceMetaDataMarshaller instance = new DataSourceMetaDataMarshaller(selveria.cfmu.nop.iem.event.DataSourceMetaData.class, false, true);

    /**
     * Definition of { @link AttributeMarshaller} for attribute dataSource
     * that will be used for marshalling/unmarshalling Java object
     */
    public AttributeMarshaller<Attributes> _dataSource;

    /**
     * Definition of { @link AttributeMarshaller} for attribute lastImport
     * that will be used for marshalling/unmarshalling Java object
     */
    public AttributeMarshaller<Attributes> _lastImport;

    /**
     * Constructor
     * @param type  Class of class marshalled
     * @param isAbstract : true if marshalled class is abstract
     * @param isFinal : true if marshalled class cannot be extended
     */
    protected DataSourceMetaDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // _dataSource and _lastImport stay null until this runs, so all read and write methods
        // depend on initialise having been called.
        super.initialise();

    // Declare Marshaller in initialise phase
        _dataSource = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(EventDataSourceMarshaller.instance));

        _lastImport = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);

    
        
    }

    

    /** {@inheritDoc} 
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        DataSourceMetaData value = DataSourceMetaData.class.cast(o);

        // dataSource is written with no presence flag of its own; only lastImport is preceded by
        // one.
        _dataSource.marshall(value.getDataSource(), stream, context);

        // lastImport is a primitive long, so isLastImportNull decides whether it counts as set.
        boolean notNull = !value.isLastImportNull();

        // Marshall isSet on lastImport
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

        // For example, with lastImport = 1500 the record is dataSource, true, 1500; when unset it
        // is dataSource, false.
        if (notNull) {
            _lastImport.marshall(value.getLastImport(), stream, context);
        }

        
    }

    /** {@inheritDoc} 
     */
    @Override
    public DataSourceMetaData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DataSourceMetaData value = new DataSourceMetaData();
        unmarshall(value, stream, context);
        return value;
    }

    /** Unmarshaller containing the unmarshalling strategy
     *  This method can be invoked on an object that is already initialized (entity reference already set)
     *  
     *  @param value  Instance of Data to unmarshall in
     *  @param stream Binary Unmarshaller
     *  @param context
     */
    protected void unmarshall(DataSourceMetaData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Reads must follow marshall's order: dataSource, then the flag, then lastImport only when
        // the flag is true.
        value.setDataSource((EventDataSource) _dataSource.unmarshall(stream, context));

        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (notNull) {
            // A false flag skips setLastImport, leaving the value the instance already held.
            value.setLastImport(_lastImport.unmarshallLong(stream, context));
        }

        
    }

    /** {@inheritDoc} 
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        DataSourceMetaData value = DataSourceMetaData.class.cast(o);

        // Null fields produce no element.
        if (value.getDataSource() != null) {
            stream.startNode(Attributes.dataSource.name());

            _dataSource.toXml(value.getDataSource(), stream, context);

            stream.endNode();
        }

        // lastImport is written through LongTypeMarshaller directly rather than through
        // _lastImport.
        if (!value.isLastImportNull()) {
            stream.startNode(Attributes.lastImport.name());

            // Call specific marshaller (parent marshaller of lastImport marshaller)
            LongTypeMarshaller.instance.toXml(value.getLastImport(), false, stream, context);

            stream.endNode();
        }

        
    }

    /** {@inheritDoc} 
     */
    @Override
    public DataSourceMetaData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Elements may appear in any order, and a repeated one overwrites the earlier value.
        DataSourceMetaData value = new DataSourceMetaData();

            /*
             * Explore the XmlUnmarshaller during creation
             * Each time, a new attribute is discovered, a direct access to the object is realized
             */
            while (stream.hasMoreChildren()) {
                stream.moveDown();
        
                attributeFromXml(value, stream, context);
        
                stream.moveUp();

            }
        

        return value;
    }

    /**
     * Attribute unmarshalling strategy
     *
     * <p>This method can be invoked on an object that is already initialized
     * (entity reference already set) </p>
     *
     * @param value  Instance of Data to unmarshall in
     * @param stream Xml Unmarshaller
     * @param context Unmarshallong context
     * @return True if the attribute has been correctly unmarshalled
     */
    protected boolean attributeFromXml(DataSourceMetaData value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        DataSourceMetaDataMarshaller.Attributes attribute = null;
        try {
            attribute = DataSourceMetaDataMarshaller.Attributes.valueOf(stream.getNodeName());
            // An unknown node name has already thrown inside valueOf, so only the two known names
            // reach this switch.
            switch (attribute) {
            
                case dataSource :

                    value.setDataSource((EventDataSource) _dataSource.fromXml(stream, context));

                    result = true;
                    break;
                    
                // Reading goes through LongTypeMarshaller directly, matching how toXml writes it.
                case lastImport :

                    // Call the specific marshaller (for lastImport) and then store
                    value.setLastImport((long) LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));

                    result = true;
                    
                    break;

                
                default:

            }
    

        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // No attribute of this name in enumeration
            // No code needed
        }

        if (!result) {
            // An element not listed in Attributes aborts the whole fromXml.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DataSourceMetaData");
        }

        return result;
    }

    
}
